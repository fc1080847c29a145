/*
 * Robolectric tests that pick colours and move opacity sliders in the settings and check the dock,
 * folder and drawer backgrounds of a launcher already open. pick taps a preference row by key and
 * chooses an item in the newest AlertDialog. slider walks the composed modifiers to find the
 * slider that follows that key's row. HOME is opened before the settings in three of the four
 * tests, so the change must reach live views. Those three tests also remove the keys they wrote at
 * the end, because the preferences outlive a test.
 */
package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;

import hype.Clickables;
import hype.Controls;
import hype.PrefsProvider;
import hype.SettingsItemAction;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.android.launcher3.folder.Folder;

import projekt.launcher.DrawerChangesTest;
import projekt.launcher.DrawerViewsTest;
import projekt.launcher.FolderFontTest;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.Start;

@RunWith(RobolectricTestRunner.class)
public class ColourRowsTest {

  /** The slider composed with the row of the key. */
  static Controls.SliderElement slider(Activity settings, String key) {
    // Records whether the last row seen belongs to the key. A slider counts only while this stays
    // true, so the first slider after the key's row is returned and not one under another row.
    boolean afterRow = false;
    for (Object modifier : SettingsScreensTest.view(settings).composer.nodeModifiers) {
      List<Clickables.ClickElement> rows = new ArrayList<>();
      ScreensTest.clicks(modifier, rows);
      // Any modifier holding click elements counts as a row and resets afterRow. This keeps a
      // slider under a later row from being matched to this key.
      if (!rows.isEmpty()) {
        afterRow = rows.get(0).onClick instanceof SettingsItemAction
            && key.equals(((SettingsItemAction) rows.get(0).onClick).item.getKey());
      } else if (afterRow && modifier instanceof Controls.SliderElement) {
        return (Controls.SliderElement) modifier;
      }
    }
    // Reached when no slider follows the key's row, for example when the key is not on the screen
    // shown.
    throw new AssertionError("no slider " + key);
  }

  /** Taps the colour row of the key and picks the colour at the index in its dialog (0 follows the theme). */
  public static void pick(Activity settings, String key, int index) {
    // tap must open a dialog. getLatestDialog returns the newest one, so a dialog left from an
    // earlier pick is not used.
    SettingsScreensTest.tap(settings, key);
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(index);
  }

  @Test
  public void aColourPickedForTheDockShowsOnTheDockAtOnce() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    Activity settings = SettingsScreensTest.openSettings();
    // Follow the theme, then the preset colours.
    pick(settings, "dock_background", 2);
    assertEquals(-15083948, ((ColorDrawable) launcher.hotseatView.getBackground()).getColor());
    // Index 0 follows the theme, so the dock background is cleared to null rather than set to a
    // ColorDrawable.
    pick(settings, "dock_background", 0);
    assertNull(launcher.hotseatView.getBackground());
  }

  @Test
  public void aFolderOpenedAfterItsColourIsPickedShowsIt() throws Exception {
    // The Notes folder is saved before HOME opens, so it is loaded with the workspace and can be
    // opened from the drawer.
    FolderFontTest.saveNotesFolder();
    ProjektLauncher launcher = Start.openHome();
    pick(SettingsScreensTest.openSettings(), "folder_background", 3);
    DrawerViewsTest.item(DrawerChangesTest.openDrawer(launcher), "Notes").performClick();
    Folder folder = Start.find(launcher.dragLayer, Folder.class);
    // The folder is opened only after the pick, so this checks that the colour is read when the
    // folder opens.
    assertEquals(-13922590, ((ColorDrawable) folder.getBackground()).getColor());
    FolderFontTest.closeFolder(launcher);
    PrefsProvider.getPrefs().prefs.edit().remove("folder_background").commit();
  }

  @Test
  public void theDrawerOpacitySliderShowsTheDrawerBackgroundAtThatOpacity() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    Activity settings = SettingsScreensTest.openSettings();
    pick(settings, "drawer_background", 1);
    // Invokes onValueChange directly with 50f, the value a drag to the middle of the slider would
    // report.
    slider(settings, "drawer_background_opacity").onValueChange.invoke(50f);
    // The top byte 0x7F (127) is 50% of 255 rounded down. The low bytes keep the colour of preset
    // index 1.
    assertEquals(0x7FF62B48, ((ColorDrawable) launcher.appsView.getBackground()).getColor());
    // The slider is looked up again so its value comes from the recomposed element, which shows
    // the stored value was fed back to it.
    assertEquals(50f, slider(settings, "drawer_background_opacity").value, 0f);
    PrefsProvider.getPrefs().prefs.edit().remove("drawer_background").remove("drawer_background_opacity").commit();
  }

  @Test
  public void aSliderValueOutOfItsRangeIsKeptInTheRange() throws Exception {
    Activity settings = SettingsScreensTest.openSettings();
    // 150f lies above the 0..100 range and is stored as 100. The getInt default of 0 differs from
    // 100, so a missing key would fail the check.
    slider(settings, "drawer_background_opacity").onValueChange.invoke(150f);
    assertEquals(100, PrefsProvider.getPrefs().prefs.getInt("drawer_background_opacity", 0));
    // -20f is stored as 0. Here the default is 100 for the same reason.
    slider(settings, "drawer_background_opacity").onValueChange.invoke(-20f);
    assertEquals(0, PrefsProvider.getPrefs().prefs.getInt("drawer_background_opacity", 100));
    PrefsProvider.getPrefs().prefs.edit().remove("drawer_background_opacity").commit();
  }
}
