/*
 * Opens a launcher, changes one preference at a time in the shared store, and checks how the
 * running launcher responds. The tests cover restyled bars, a new device profile, the dock and
 * workspace search bars, the drawer button, the cached icon shape and recreation. The store
 * outlives each test, so quiet strips every PreferenceChangeListener from it and removes the keys
 * these tests touch. It runs after each test and before each launcher is opened.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.android.launcher3.DeviceProfile;

import hype.PrefsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A setting changed while the home screen runs (from the settings screens) reaches the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SettingChangesTest {

  /**
   * The launcher the current test opened; a recreation replaces it.
   */
  private static ProjektLauncher launcher;

  /**
   * The value must be a String, Integer or Boolean; any other type fails the Boolean cast. commit
   * is synchronous, and the idle then runs whatever the listeners posted to the main thread.
   */
  private static void change(String key, Object value) {
    SharedPreferences.Editor edit = PrefsProvider.getInstance().preferences.edit();
    if (value instanceof String) {
      edit.putString(key, (String) value);
    } else if (value instanceof Integer) {
      edit.putInt(key, (Integer) value);
    } else {
      edit.putBoolean(key, (Boolean) value);
    }
    edit.commit();
    shadowOf(Looper.getMainLooper()).idle();
  }

  // The store outlives a test: launchers that earlier tests left open stop listening to it, and
  // what a test changed is taken back.
  @org.junit.After
  public void quiet() {
    // The listeners sit in the preferences implementation's mListeners map, reached by reflection;
    // only PreferenceChangeListener entries are dropped, so other listeners stay registered.
    SharedPreferences prefs = PrefsProvider.getInstance().preferences;
    ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getField(prefs, "mListeners"))
        .keySet().removeIf(l -> l instanceof hype.PreferenceChangeListener);
    prefs.edit().remove("status_bar_icon_color").remove("pref_drawer_columns").remove("some_other_key")
        .remove("pref_override_icon_shape").remove("pref_icon_pack").remove("dark_mode")
        .remove("force_english_locale").remove("pref_show_smartspace_in_dock").remove("pref_show_dock_search_bar")
        .remove("pages_show_app_drawer_icon").remove("pref_show_workspace_search_bar").commit();
  }

  /**
   * Quieting first means only the launcher opened here reacts to the changes that follow.
   */
  private static ActivityController<ProjektLauncher> open() {
    new SettingChangesTest().quiet();
    ActivityController<ProjektLauncher> home = Robolectric.buildActivity(ProjektLauncher.class).setup();
    launcher = home.get();
    return home;
  }

  @Test
  public void statusBarIconColorRestylesTheBars() {
    open();
    View decor = launcher.getWindow().getDecorView();
    change("status_bar_icon_color", "status_bar_dark");
    // "status_bar_dark" sets the light-status-bar flag, which asks for dark icons;
    // "status_bar_light" clears it.
    assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    change("status_bar_icon_color", "status_bar_light");
    assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }

  @Test
  public void gridAndDockSettingsLayTheLauncherOutAgain() {
    open();
    DeviceProfile before = launcher.deviceProfile;
    change("pref_drawer_columns", 5);
    // A layout key makes the launcher hold a new DeviceProfile object rather than the one it had.
    assertNotSame(before, launcher.deviceProfile);
    // A key the launcher does not follow changes nothing.
    before = launcher.deviceProfile;
    change("some_other_key", "5");
    assertSame(before, launcher.deviceProfile);
  }

  /**
   * Counts only direct children with the id, not deeper descendants.
   */
  private static int count(android.view.ViewGroup group, int id) {
    int n = 0;
    for (int i = 0; i < group.getChildCount(); i++) {
      n += group.getChildAt(i).getId() == id ? 1 : 0;
    }
    return n;
  }

  @Test
  public void theDockShowsTheSearchBarItsSettingsAskFor() {
    open();
    android.view.ViewGroup dock = launcher.hotseatView;
    // By default the dock holds one workspace search container.
    assertEquals(1, count(dock, R.id.search_container_workspace));
    change("pref_show_smartspace_in_dock", true);
    // Setting the same value twice still leaves one Google container and no workspace one.
    change("pref_show_smartspace_in_dock", true);
    assertEquals(0, count(dock, R.id.search_container_workspace));
    assertEquals(1, count(dock, R.id.search_container_hotseat_google));
    // With both settings off the dock holds neither container.
    change("pref_show_smartspace_in_dock", false);
    change("pref_show_dock_search_bar", false);
    assertEquals(0, count(dock, R.id.search_container_workspace) + count(dock, R.id.search_container_hotseat_google));
  }

  @Test
  public void theDrawerButtonAndWorkspaceSearchFollowTheirSettings() throws Exception {
    // This test opens its launcher through Start rather than open, so it quiets the store itself
    // and sets the drawer-icon key before the launcher starts.
    quiet();
    PrefsProvider.getInstance().preferences.edit().putBoolean("pages_show_app_drawer_icon", true).commit();
    launcher = Start.openHome();
    // The workspace search bar is off by default, so there is no qsb at all.
    assertNull(launcher.workspace.qsb);
    launcher.hotseatView.allAppsButton.performClick();
    // Clicking the drawer button moves the launcher to the all-apps state.
    assertSame(hype.ComponentKeys.ALL_APPS, launcher.stateKey);
    change("pages_show_app_drawer_icon", false);
    // Turning the setting off removes the button and leaves the field null.
    assertNull(launcher.hotseatView.allAppsButton);
    change("pref_show_workspace_search_bar", true);
    assertEquals(View.VISIBLE, launcher.workspace.qsb.getVisibility());
    // The bar is added into the first workspace page, not beside it.
    assertSame(launcher.workspace.getChildAt(0), launcher.workspace.qsb.getParent());
  }

  @Test
  public void iconShapeSettingDropsTheCachedShape() {
    open();
    // A placeholder path, set so that its removal can be seen.
    PrefsProvider.getInstance().cachedIconShape = "M0 0";
    change("pref_override_icon_shape", "M50 0 L100 50 L50 100 L0 50 Z");
    assertNull(PrefsProvider.getInstance().cachedIconShape);
  }

  @Test
  public void darkModeAndEnglishLocaleRecreateTheLauncher() {
    ActivityController<ProjektLauncher> home = open();
    change("dark_mode", true);
    // A dark-mode change destroys the launcher, and the controller now holds its replacement,
    // which is then used for the locale check.
    assertTrue(launcher.isDestroyed());
    assertNotSame(launcher, home.get());
    launcher = home.get();
    change("force_english_locale", true);
    assertTrue(launcher.isDestroyed());
  }
}
