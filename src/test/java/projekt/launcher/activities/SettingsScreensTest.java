/*
 * Drives the launcher's settings screen by reaching into the Compose view it hosts: helpers find
 * the composed SettingsContent, look up the current screen's items by key, and tap a row by
 * walking the composer's recorded node modifiers until one holds a click handler bound to that
 * key's item. Tests then check navigation routes, enabled states and preference writes, plus their
 * effects elsewhere: drawer contents and order, the theme palette and seed, the launcher's dark
 * theme, app hiding and locking, and gesture actions. Preferences outlive a test here, so tests
 * set the keys they read first and several reset the theme mode or remove keys at the end. Other
 * test classes reuse openSettings, content, tap and swatches.
 */
package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.android.launcher3.LauncherUtilities;

import hype.Clickables;
import hype.ComposableBlock;
import hype.ExecutorHandle;
import hype.NavigationItem;
import hype.PrefsProvider;
import hype.SettingsContent;
import hype.SettingsItem;
import hype.SettingsItemAction;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.providers.DrawerFolderInfo;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

  /**
   * Opening through ScreensTest with a MAIN/LAUNCHER intent gives the root screen; the smartspace
   * test builds the same intent plus an extra to land on another route.
   */
  public static Activity openSettings() throws Exception {
    return ScreensTest.open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
  }

  /**
   * The activity's content frame holds the ComposeView as its first child; every helper below
   * reads through this, and the cast fails if anything else sits first.
   */
  public static ComposeView view(Activity settings) {
    return (ComposeView) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
  }

  /**
   * The block's body is the live SettingsContent, whose route and items change as screens open, so
   * callers read it again after each tap instead of keeping one.
   */
  public static SettingsContent content(Activity settings) {
    return (SettingsContent) ((ComposableBlock) view(settings).content).body;
  }

  /** The shown item of the key, or null. */
  static SettingsItem item(Activity settings, String key) {
    // Only the current screen's items are searched and the first key match wins, which is why
    // drawer_background reads as null while custom_folders is open.
    for (SettingsItem item : content(settings).items) {
      if (key.equals(item.getKey())) {
        return item;
      }
    }
    return null;
  }

  /**
   * A ChainedModifier is split and its outer side searched before its inner one, so the outer
   * match wins when both hold one. A leaf matches only when it is a ClickElement whose handler is
   * a SettingsItemAction for an item with this key; anything else gives null.
   */
  private static SettingsItemAction row(Object modifier, String key) {
    if (modifier instanceof ExecutorHandle.ChainedModifier) {
      SettingsItemAction row = row(((ExecutorHandle.ChainedModifier) modifier).outer, key);
      return row != null ? row : row(((ExecutorHandle.ChainedModifier) modifier).inner, key);
    }
    return modifier instanceof Clickables.ClickElement
        && ((Clickables.ClickElement) modifier).onClick instanceof SettingsItemAction
        && key.equals(((SettingsItemAction) ((Clickables.ClickElement) modifier).onClick).item.getKey())
        ? (SettingsItemAction) ((Clickables.ClickElement) modifier).onClick : null;
  }

  /** Taps the composed row of the key. */
  public static void tap(Activity settings, String key) {
    // Modifiers are scanned in composition order and the first matching row's action runs once;
    // with no match the test fails with the key in the message instead of doing nothing.
    for (Object modifier : view(settings).composer.nodeModifiers) {
      SettingsItemAction row = row(modifier, key);
      if (row != null) {
        row.invoke();
        return;
      }
    }
    throw new AssertionError("no row " + key);
  }

  @Test
  public void aTappedScreenRowShowsItsScreenAndBackReturnsToTheParent() throws Exception {
    // Opening custom_folders sets the route and leaves the root's items off the screen; back
    // returns to the root, marked by a null route, without finishing the activity.
    Activity settings = openSettings();
    tap(settings, "custom_folders");
    assertEquals("custom_folders", content(settings).route);
    assertNull(item(settings, "drawer_background"));
    settings.onBackPressed();
    assertNull(content(settings).route);
    assertFalse(settings.isFinishing());
    // Every screen of the root opens by its row, and back returns to the root.
    for (SettingsItem item : new java.util.ArrayList<>(content(settings).items)) {
      if (item instanceof NavigationItem) {
        tap(settings, item.getKey());
        assertEquals(((NavigationItem) item).route, content(settings).route);
        settings.onBackPressed();
        assertNull(content(settings).route);
      }
    }
    // drawer_background is a plain row, so the route stays null and the following back finishes
    // the activity instead of going up a screen.
    tap(settings, "drawer_background");
    settings.onBackPressed();
    assertTrue(settings.isFinishing());
  }

  @Test
  public void theGlowSwitchEnablesTheGlowItemsOnTheOpenScreen() throws Exception {
    // The preferences outlive a test here: each test sets what it reads.
    PrefsProvider.getPrefs().prefs.edit().putBoolean("drawer_glow_enabled", false).commit();
    // With glow off, drawer_background stays enabled while the glow-dependent items are disabled;
    // one tap on the switch enables them on the same open screen, without reopening settings.
    Activity settings = openSettings();
    assertTrue(item(settings, "drawer_background").isEnabled());
    assertFalse(item(settings, "drawer_glow_top").isEnabled());
    tap(settings, "drawer_glow_enabled");
    assertTrue(item(settings, "drawer_glow_top").isEnabled());
    assertTrue(item(settings, "drawer_glow_overflow").isEnabled());
  }

  @Test
  public void drawerFoldersScreenCountsTheCustomFolders() throws Exception {
    // With the folders key removed the summary reads "0 folders"; after two folders are saved,
    // reading the item again gives "2 folders", so the summary follows the saved list while the
    // screen stays open.
    PrefsProvider.getPrefs().prefs.edit().remove("drawer_folders").commit();
    Activity settings = openSettings();
    assertEquals("Custom folders", item(settings, "custom_folders").title);
    assertEquals("0 folders", ((NavigationItem) item(settings, "custom_folders")).summary);
    DrawerFolderInfo mail = new DrawerFolderInfo();
    mail.title = "Mail";
    DrawerFolderInfo games = new DrawerFolderInfo();
    games.title = "Games";
    LauncherUtilities.saveDrawerFolders(Arrays.asList(mail, games));
    assertEquals("2 folders", ((NavigationItem) item(settings, "custom_folders")).summary);
  }

  @Test
  public void foldersFirstPutsTheDrawerFoldersBeforeTheApps() throws Exception {
    // The drawer-order keys are read from the getSettings store, not getPrefs; folders-first is
    // forced off so the starting order is known.
    android.content.SharedPreferences read = PrefsProvider.getSettings().prefs;
    read.edit().putBoolean("pref_show_folders_first", false).commit();
    // Ant, Mid and Zoo sort so that with folders-first off the folder Mid lands between the two
    // apps; Ant is also placed inside Mid.
    android.content.ComponentName ant = projekt.launcher.DrawerChangesTest.install("com.example.ant", "Ant");
    projekt.launcher.DrawerChangesTest.install("com.example.zoo", "Zoo");
    DrawerFolderInfo mid = new DrawerFolderInfo();
    mid.title = "Mid";
    com.android.launcher3.ShortcutInfo inside = new com.android.launcher3.ShortcutInfo();
    inside.componentName = ant.flattenToString();
    mid.contents.add(inside);
    LauncherUtilities.saveDrawerFolders(Arrays.asList(mid));
    ViewGroup list = projekt.launcher.DrawerChangesTest.openDrawer(projekt.launcher.Start.openHome());
    java.util.List<String> labels = projekt.launcher.DrawerChangesTest.labels(list);
    assertTrue(labels.indexOf("Ant") < labels.indexOf("Mid") && labels.indexOf("Mid") < labels.indexOf("Zoo"));
    Activity settings = openSettings();
    tap(settings, "pref_show_folders_first");
    // The labels are read again from the same drawer list, so the reorder after the tap happens
    // without reopening the home screen.
    labels = projekt.launcher.DrawerChangesTest.labels(list);
    assertTrue(labels.indexOf("Mid") < labels.indexOf("Ant"));
    // The keep-apps row writes the key the drawer list reads too.
    boolean keep = read.getBoolean("pref_show_apps_in_folders_in_app_list", true);
    tap(settings, "pref_show_apps_in_folders_in_app_list");
    assertEquals(!keep, read.getBoolean("pref_show_apps_in_folders_in_app_list", true));
    // Both the key and the folders are reset because the stores outlive this test.
    read.edit().remove("pref_show_folders_first").commit();
    LauncherUtilities.saveDrawerFolders(java.util.Collections.emptyList());
  }

  @Test
  public void theThemeScreenRowPicksTheThemeColourMode() throws Exception {
    // The colour mode row opens an AlertDialog list; picking index 2 must store "custom" in the
    // theme's themeMode.
    Activity settings = openSettings();
    tap(settings, "colors_theme");
    tap(settings, "theme_color_mode");
    android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    // follow_system, wallpaper, custom.
    shadowOf(dialog).clickOnItem(2);
    assertEquals("custom", hype.ApplicationHelper.current().themeMode.get());
  }

  /** The composed clickables whose handler the test accepts, in order. */
  static java.util.List<Clickables.ClickElement> clicks(Activity settings, java.util.function.Predicate<Object> handler) {
    // Every modifier is flattened into its ClickElements by ScreensTest.clicks, then those whose
    // handler fails the predicate are removed, keeping composition order.
    java.util.List<Clickables.ClickElement> rows = new java.util.ArrayList<>();
    for (Object modifier : view(settings).composer.nodeModifiers) {
      ScreensTest.clicks(modifier, rows);
    }
    rows.removeIf(row -> !handler.test(row.onClick));
    return rows;
  }

  /** The seed-colour swatches composed, in order. */
  static java.util.List<Clickables.ClickElement> swatches(Activity settings) {
    // A swatch is recognised by its click handler's class being declared inside ModeListContent,
    // not by its position on the screen.
    return clicks(settings, handler -> handler.getClass().getEnclosingClass() == hype.ModeListContent.class);
  }

  @Test
  @org.robolectric.annotation.Config(shadows = projekt.launcher.AccentColorTest.RedGreenBlueWallpaper.class)
  public void aSeedColourTappedOnTheThemeScreenSeedsThePalette() throws Exception {
    // Starting from follow_system, the theme screen shows no swatches; custom mode shows three
    // presets, and tapping the second stores the same colour as customColorIndex and as the seed
    // of the palette the theme hands out.
    hype.ApplicationHelper theme = (hype.ApplicationHelper) hype.ApplicationHelper.current();
    theme.themeMode.set("follow_system");
    Activity settings = openSettings();
    tap(settings, "colors_theme");
    assertTrue(swatches(settings).isEmpty());
    tap(settings, "theme_color_mode");
    // follow_system, wallpaper, custom.
    shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).clickOnItem(2);
    // The preset colours; the second is tapped.
    java.util.List<Clickables.ClickElement> swatches = swatches(settings);
    assertEquals(3, swatches.size());
    swatches.get(1).onClick.invoke();
    assertEquals(-15083948, theme.customColorIndex.get());
    assertEquals(-15083948, ((hype.PaletteBuilder) hype.DynamicThemeColors.getColorPalette()).seed.color);
    // In wallpaper mode the wallpaper's colours, read in the background, are the choice.
    tap(settings, "theme_color_mode");
    shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).clickOnItem(1);
    for (int i = 0; i < 300 && swatches(settings).size() != 3; i++) {
      shadowOf(android.os.Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    swatches(settings).get(1).onClick.invoke();
    assertEquals(android.graphics.Color.GREEN, theme.seedPref.get());
    // The mode is put back because the theme's preferences outlive the test.
    theme.themeMode.set("follow_system");
  }

  /** The colours the palette bar's segments show (its produced states, by their place in the bar). */
  private static java.util.Set<Object> barColours(Activity settings) {
    // Remembered slots whose key mentions IconComposables and whose value pairs with a
    // ProducedState are taken as the bar's segments; as a set it drops order and duplicates, so
    // equality checks only which colours show.
    java.util.Set<Object> colours = new java.util.HashSet<>();
    view(settings).composer.remembered.forEach((slot, value) -> {
      if (slot.toString().contains("IconComposables") && value instanceof kotlin.Pair
          && ((kotlin.Pair<?, ?>) value).getSecond() instanceof hype.ProducedState) {
        colours.add(((hype.ProducedState) ((kotlin.Pair<?, ?>) value).getSecond()).value);
      }
    });
    return colours;
  }

  @Test
  public void aSeedColourTappedOnTheThemeScreenRecoloursThePaletteBar() throws Exception {
    hype.ApplicationHelper theme = (hype.ApplicationHelper) hype.ApplicationHelper.current();
    // Starting from another custom colour makes the bar differ from the expected set before the
    // tap, which the assertFalse below checks.
    theme.themeMode.set("custom");
    theme.customColorIndex.set(-644280);
    Activity settings = openSettings();
    tap(settings, "colors_theme");
    hype.PaletteBuilder palette = hype.PaletteBuilder.buildAll(-15083948);
    java.util.Set<Object> expected = new java.util.HashSet<>();
    // The expected colours are shade 500 of accents 1 to 3 of the palette built from the second
    // swatch's colour, the same value the previous test reads back from customColorIndex.
    for (int accent = 1; accent <= 3; accent++) {
      expected.add(hype.ColorPalette.shade(palette.accent(accent), 500));
    }
    assertFalse(barColours(settings).equals(expected));
    swatches(settings).get(1).onClick.invoke();
    // The theme's accents change in the background, each in turn; the bar then loads the new palette's.
    for (int i = 0; i < 500 && !barColours(settings).equals(expected); i++) {
      shadowOf(android.os.Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals(expected, barColours(settings));
    theme.themeMode.set("follow_system");
  }

  @Test
  public void darkChosenOnTheThemeScreenGivesTheLauncherTheDarkTheme() throws Exception {
    // The key the launcher recreates itself on (SettingChangesTest) and reads its theme from.
    android.content.SharedPreferences prefs = hype.ApplicationHelper.current().themeSetting.prefs;
    ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getField(prefs, "mListeners"))
        .keySet().removeIf(l -> l instanceof hype.PreferenceChangeListener);
    // Before this write, every PreferenceChangeListener already on the store is removed through
    // its private mListeners map, so the launcher registered below is the only one of that type to
    // react to dark_mode; forcing light gives a known starting theme.
    prefs.edit().putString("dark_mode", "light").commit();
    // setup runs the launcher through create, start and resume; light keeps that first instance
    // while home.get() later returns whatever instance replaced it.
    org.robolectric.android.controller.ActivityController<projekt.launcher.ProjektLauncher> home =
        org.robolectric.Robolectric.buildActivity(projekt.launcher.ProjektLauncher.class).setup();
    projekt.launcher.ProjektLauncher light = home.get();
    // On a device the launcher's store and the theme's are one; under the host each test's
    // application opens the file again, and the two stores may hold different instances.
    prefs.registerOnSharedPreferenceChangeListener(light.getPrefChangeListener());
    Activity settings = openSettings();
    tap(settings, "colors_theme");
    tap(settings, "dark_mode");
    // follow_system, dark, light.
    shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).clickOnItem(1);
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertTrue(light.isDestroyed());
    assertEquals(projekt.launcher.R.style.AppTheme_Dark, home.get().getCurrentThemeId());
    // The launcher's listener is unregistered and dark_mode removed so later tests open in the
    // default theme.
    prefs.unregisterOnSharedPreferenceChangeListener(light.getPrefChangeListener());
    prefs.edit().remove("dark_mode").commit();
  }

  @Test
  public void sesameAndTheSmartspaceExtraOpenTheirStartScreenAndBackGoesToTheRoot() throws Exception {
    // The integration action must open on the integrations route and set RESULT_OK; the smartspace
    // extra on a plain launcher intent opens widgets_smartspace, and back from a screen opened
    // this way goes to the root instead of finishing.
    Activity sesame = ScreensTest.open(new Intent("ninja.sesame.app.action.CONFIG_INTEGRATION"));
    assertEquals("integrations", content(sesame).route);
    assertEquals(Activity.RESULT_OK, shadowOf(sesame).getResultCode());
    Activity smartspace = ScreensTest.open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .putExtra("extra:launch_smartspace_settings", true));
    assertEquals("widgets_smartspace", content(smartspace).route);
    smartspace.onBackPressed();
    assertNull(content(smartspace).route);
    assertFalse(smartspace.isFinishing());
  }

  @Test
  public void theAppLockSwitchFollowsTheBiometricCheck() throws Exception {
    // The switch starts off and the shadow reports that authentication is possible, so the first
    // tap writes true to the preference at once.
    PrefsProvider.getPrefs().prefs.edit().putBoolean("fingerprint_lock", false).commit();
    android.hardware.biometrics.BiometricManager biometrics = org.robolectric.RuntimeEnvironment.getApplication()
        .getSystemService(android.hardware.biometrics.BiometricManager.class);
    org.robolectric.shadows.ShadowBiometricManager shadow = org.robolectric.shadow.api.Shadow.extract(biometrics);
    shadow.setCanAuthenticate(true);
    Activity settings = openSettings();
    tap(settings, "fingerprint_lock");
    assertTrue(PrefsProvider.getPrefs().prefs.getBoolean("fingerprint_lock", false));
    // Switched off, the settings dialog asks first.
    tap(settings, "fingerprint_lock");
    // Tapped while on, the switch shows a dialog rather than turning the lock off.
    assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    // Without biometric hardware (code 12) nothing is enabled and the error shows its code.
    PrefsProvider.getPrefs().prefs.edit().putBoolean("fingerprint_lock", false).commit();
    shadow.setCanAuthenticate(false);
    // A fresh settings activity is opened after the shadow changes, so the new biometric answer is
    // the one the tap meets.
    settings = openSettings();
    tap(settings, "fingerprint_lock");
    assertFalse(PrefsProvider.getPrefs().prefs.getBoolean("fingerprint_lock", false));
    assertEquals("err 12", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }

  private static android.content.ComponentName install(String pkg) {
    // The activity is added to both the package manager and the LauncherApps shadow for the
    // current user, resolved from AppInfo.makeLaunchIntent, so the launcher's app list can find
    // it.
    android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
    android.content.ComponentName component = new android.content.ComponentName(pkg, pkg + ".Main");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
    android.content.pm.LauncherApps apps = app.getSystemService(android.content.pm.LauncherApps.class);
    shadowOf(apps).addActivity(android.os.Process.myUserHandle(), apps.resolveActivity(
        com.android.launcher3.AppInfo.makeLaunchIntent(component), android.os.Process.myUserHandle()));
    return component;
  }

  private static boolean inList(ViewGroup list, android.content.ComponentName app) {
    // Only the list's child views are checked: a child counts when its tag is an AppInfo with the
    // given component.
    for (int i = 0; i < list.getChildCount(); i++) {
      Object tag = list.getChildAt(i).getTag();
      if (tag instanceof com.android.launcher3.AppInfo && app.equals(((com.android.launcher3.AppInfo) tag).componentName)) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void anAppCheckedAsHiddenLeavesTheDrawer() throws Exception {
    // ALL_APPS opens the full drawer, and the first list's recycler view holds the app icons
    // inspected below.
    android.content.ComponentName notes = install("com.example.hidenotes");
    hype.AppComponents launcher = projekt.launcher.Start.openHome();
    launcher.appsController.showAllApps(hype.ComponentKeys.ALL_APPS);
    ViewGroup list = launcher.appsView.lists[0].recyclerView;
    assertTrue(inList(list, notes));
    Activity settings = openSettings();
    // The app-selection screen's rows are keyed by each app's flattened component; tapping one
    // marks it hidden, which drops it from the open drawer and leaves its row checked.
    tap(settings, "app_selection/all_apps_hide");
    tap(settings, notes.flattenToString());
    assertFalse(inList(list, notes));
    assertTrue(((hype.SettingsContent.AppItem) item(settings, notes.flattenToString())).checked);
  }

  @Test
  public void anAppCheckedAsLockedAsksForTheUnlockWhenLaunchedFromTheDrawer() throws Exception {
    android.content.ComponentName mail = install("com.example.lockmail");
    // The app lock must be on for a locked app to ask for the unlock at all.
    PrefsProvider.getPrefs().prefs.edit().putBoolean("fingerprint_lock", true).commit();
    Activity settings = openSettings();
    tap(settings, "app_selection/locked_apps");
    tap(settings, mail.flattenToString());
    // Tapped in the drawer, it asks for the unlock first.
    projekt.launcher.ProjektLauncher launcher = projekt.launcher.Start.openHome();
    launcher.appsController.showAllApps(hype.ComponentKeys.ALL_APPS);
    ViewGroup list = launcher.appsView.lists[0].recyclerView;
    for (int i = 0; i < list.getChildCount(); i++) {
      if (list.getChildAt(i).getTag() instanceof com.android.launcher3.AppInfo
          && mail.equals(((com.android.launcher3.AppInfo) list.getChildAt(i).getTag()).componentName)) {
        list.getChildAt(i).performClick();
      }
    }
    // The locked app's click starts an activity for result instead of the app; the request code
    // checked here is the launcher's unlock request.
    assertEquals(420, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
    // Tapping the same row again unchecks the app, after which LockedAppChecker reports it
    // unlocked; the lock preference is then turned off again.
    tap(settings, mail.flattenToString());
    assertFalse(hype.LockedAppChecker.isLocked(settings, mail));
    PrefsProvider.getPrefs().prefs.edit().putBoolean("fingerprint_lock", false).commit();
  }

  @Test
  public void anActionPickedForAGestureRunsOnThatGesture() throws Exception {
    Activity settings = openSettings();
    // The picker's rows: the apps, the shortcuts, then nothing and each action.
    java.util.List<Clickables.ClickElement> rows = GesturePickerTest.openPicker(settings, 2);
    String[] values = settings.getResources().getStringArray(projekt.launcher.R.array.shortcut_actions_values);
    // The action rows are the picker's last values.length rows, so rows.size() - values.length + 7
    // is the row for values[7]; with 20 rows and 10 values that is index 17.
    rows.get(rows.size() - values.length + 7).onClick.invoke();
    assertEquals(values[7], PrefsProvider.getPrefs().prefs.getString("pref_swipe_up_action", null));
    // Picking an action closes the picker back to the root, and the text composed right after
    // "Swipe up" shows the picked action's label.
    assertNull(content(settings).route);
    java.util.List<String> texts = view(settings).composer.texts;
    assertEquals("Launcher settings", texts.get(texts.indexOf("Swipe up") + 1));
    // A swipe up on the home screen now opens the settings.
    projekt.launcher.ProjektLauncher launcher = projekt.launcher.Start.openHome();
    // A touch moving 300 pixels up on the home screen is read as the swipe up, which now starts
    // SettingsActivity.
    projekt.launcher.HomeTouchTest.touch(launcher, false, 0, -300);
    assertEquals(SettingsActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    PrefsProvider.getPrefs().prefs.edit().remove("pref_swipe_up_action").commit();
  }
}
