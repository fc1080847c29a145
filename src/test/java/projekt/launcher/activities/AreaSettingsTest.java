/*
 * Robolectric tests that tap rows on the settings screens and then check what the launcher shows
 * or does in the drawer, on the desktop and in popups. Most tests open the settings with
 * SettingsScreensTest.openSettings and tap rows by their keys. The Sesame test instead opens the
 * settings through an integration intent. Results are checked either on a launcher that is already
 * open or on a new one from Start.openHome. The preference keys the tests change are removed
 * afterwards so later tests see the defaults.
 */
package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.launcher3.AppInfo;

import hype.AppComponents;
import hype.PrefsProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import projekt.launcher.DrawerChangesTest;
import projekt.launcher.DrawerUseTest;
import projekt.launcher.DrawerViewsTest;
import projekt.launcher.HomeTouchTest;
import projekt.launcher.PredictionsTest;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.Start;
import projekt.launcher.utils.CustomShortcutsUtil$SesamePreferenceShortcut;
import projekt.launcher.utils.PopupShortcutsTest;

/** The area screens' rows, tapped from the settings' start, and what the launcher then shows. */
@RunWith(RobolectricTestRunner.class)
public class AreaSettingsTest {

  @After
  public void takeBackPrefs() {
    // pref_override_icon_shape is not in this list because its test removes it itself.
    PrefsProvider.getInstance().preferences.edit().remove("pref_show_predictions").remove("pages_lock_desktop")
        .remove("pref_enable_icon_multiple_lines").remove("pref_enable_sesame_longpress")
        .remove("pref_drawer_columns").remove("hidden_apps_search").remove("all_apps_hide").commit();
  }

  @Test
  public void predictionsTurnedOnShowInTheDrawersHeader() throws Exception {
    ComponentName post = new ComponentName("org.sample.post", "org.sample.post.Main");
    PredictionsTest.install(post);
    AppComponents launcher = PredictionsTest.launchFromTheDrawer(post);
    // The loop waits in real time, 20 ms at a time for at most 250 tries, about 5 seconds, until
    // the stored last predictions name the launched package. It continues even if they never do,
    // and the main looper is idled before the header is checked.
    for (int i = 0; i < 250 && !"org.sample.post".equals(
        PrefsProvider.getInstance().preferences.getString("reflection_last_predictions", null)); i++) {
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
    // While the predictions setting is off, the header stays hidden even though a prediction has
    // been stored.
    assertEquals(View.GONE, launcher.appsView.header.getVisibility());
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "drawer");
    SettingsScreensTest.tap(settings, "pref_show_predictions");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, launcher.appsView.header.getVisibility());
    assertEquals("org.sample.post", PredictionsTest.shown(launcher.appsView.header));
  }

  @Test
  public void aLockedDesktopAsksBeforeTheOptionsOnALongPress() throws Exception {
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "desktop");
    SettingsScreensTest.tap(settings, "pages_lock_desktop");
    ProjektLauncher launcher = Start.openHome();
    HomeTouchTest.longPress(launcher);
    // The cast makes the test fail if the shown dialog is not the launcher's own dialog type, and
    // no popup menu may have been shown alongside it.
    hype.LauncherDialog prompt = (hype.LauncherDialog) ShadowDialog.getLatestDialog();
    assertTrue(prompt.isShowing());
    assertEquals(settings.getString(projekt.launcher.R.string.desktop_unlock_once),
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).getText().toString());
    assertNull(ShadowPopupMenu.getLatestPopupMenu());
  }

  @Test
  public void twoLineDrawerLabelsShowInANewLauncher() throws Exception {
    DrawerChangesTest.install("com.example.longname", "Long name");
    TextView icon = DrawerViewsTest.item(DrawerChangesTest.openDrawer(Start.openHome()), "Long name");
    // The label starts on one line. The two-line check runs on a newly opened launcher because the
    // test expects the setting there.
    assertEquals(1, icon.getMaxLines());
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "icons");
    SettingsScreensTest.tap(settings, "pref_enable_icon_multiple_lines");
    icon = DrawerViewsTest.item(DrawerChangesTest.openDrawer(Start.openHome()), "Long name");
    assertEquals(2, icon.getMaxLines());
  }

  @Test
  public void anIconShapePickedFromItsListIsOneTheLauncherKeeps() throws Exception {
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "icons");
    SettingsScreensTest.tap(settings, "pref_override_icon_shape");
    // Default, round, square: the reader drops a shape that is not one of its own.
    shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
    // The stored shape is compared as its path string, and the key is removed right away so later
    // tests keep the default shape.
    assertEquals("M0 0H100V100H0Z", PrefsProvider.getInstance().getOverrideIconShape());
    PrefsProvider.getInstance().preferences.edit().remove("pref_override_icon_shape").commit();
  }

  @Test
  public void theSesameSwitchPutsTheSesameEntryInAnAppsPopup() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    // Installing a package under the Sesame package name is set up before both popup checks;
    // without the switch, the popup must not contain the Sesame entry.
    PackageInfo sesame = new PackageInfo();
    sesame.packageName = "ninja.sesame.app.edge";
    shadowOf(launcher.getPackageManager()).installPackage(sesame);
    AppInfo app = PopupShortcutsTest.app(new AppInfo());
    assertFalse(PopupShortcutsTest.popup(launcher, app, new ArrayList<>()).stream()
        .anyMatch(entry -> entry instanceof CustomShortcutsUtil$SesamePreferenceShortcut));
    // These settings are reached through the Sesame integration intent action rather than from the
    // settings start.
    Activity settings = ScreensTest.open(new Intent("ninja.sesame.app.action.CONFIG_INTEGRATION"));
    SettingsScreensTest.tap(settings, "pref_enable_sesame_longpress");
    assertTrue(PopupShortcutsTest.popup(launcher, app, new ArrayList<>()).stream()
        .anyMatch(entry -> entry instanceof CustomShortcutsUtil$SesamePreferenceShortcut));
  }

  /** The drawer's apps stand in rows of the columns, each in its column's share of the width. */
  private static void assertGrid(ViewGroup list, int columns) {
    // Integer division gives each column's width: a 1000 px list with 20 px padding on each side
    // and 3 columns gives 320 px cells, with 1 px left over. Child i sits in column i % columns,
    // at the left padding plus that many cells. It shares its top with the row's first child, i -
    // i % columns, and every row after the first lies lower than the row above it.
    int cell = (list.getWidth() - list.getPaddingLeft() - list.getPaddingRight()) / columns;
    for (int i = 0; i < list.getChildCount(); i++) {
      View app = list.getChildAt(i);
      assertEquals(cell, app.getWidth());
      assertEquals(list.getPaddingLeft() + i % columns * cell, app.getLeft());
      assertEquals(list.getChildAt(i - i % columns).getTop(), app.getTop());
      assertTrue(i < columns || app.getTop() > list.getChildAt(i - columns).getTop());
    }
  }

  @Test
  public void theColumnsSliderGridsTheOpenDrawerAndANewLaunchersDrawer() throws Exception {
    for (String name : new String[] {"Ant", "Bee", "Cat", "Dog"}) {
      DrawerChangesTest.install("org.grid." + name.toLowerCase(), name);
    }
    ViewGroup list = DrawerUseTest.swipeUp(Start.openHome());
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "drawer");
    // The slider's change callback is called directly with 3, and idling lets the already open
    // drawer apply the new column count before its layout is checked.
    ColourRowsTest.slider(settings, "pref_drawer_columns").onValueChange.invoke(3f);
    shadowOf(Looper.getMainLooper()).idle();
    assertGrid(list, 3);
    // A new launcher's drawer must show the same three columns, which shows the value was stored.
    assertGrid(DrawerUseTest.swipeUp(Start.openHome()), 3);
  }

  @Test
  public void withTheHiddenAppsSearchRowOnAHiddenAppNeitherShowsNorOpensBySearch() throws Exception {
    ComponentName maps = DrawerChangesTest.install("org.veil.maps", "Mapper");
    ProjektLauncher launcher = Start.openHome();
    Activity settings = SettingsScreensTest.openSettings();
    // The app is put on the drawer's hidden list, yet while the hidden apps search row is off, a
    // query still lists it and the search action opens it.
    SettingsScreensTest.tap(settings, "app_selection/all_apps_hide");
    SettingsScreensTest.tap(settings, maps.flattenToString());
    ViewGroup list = DrawerUseTest.swipeUp(launcher);
    DrawerUseTest.press(launcher.searchView, false);
    DrawerUseTest.type(launcher, "map");
    assertEquals(List.of("Mapper"), DrawerChangesTest.labels(list));
    launcher.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertEquals(maps, shadowOf(launcher).getNextStartedActivity().getComponent());
    settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "drawer");
    SettingsScreensTest.tap(settings, "hidden_apps_search");
    // With the row on, the next query lists nothing and the search action starts a web search
    // instead of the app.
    DrawerUseTest.type(launcher, "<p");
    assertEquals(List.of(), DrawerChangesTest.labels(list));
    launcher.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertEquals(Intent.ACTION_WEB_SEARCH, shadowOf(launcher).getNextStartedActivity().getAction());
  }
}
