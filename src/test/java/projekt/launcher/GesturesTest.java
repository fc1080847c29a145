/*
 * Tests the gesture actions that ActionHandlerActivity runs for a START_ACTION intent. They cover
 * locking the screen, showing recents, hiding page content, the default page, edit bars, app
 * search, and search or assistant apps. For home-screen actions the test takes the intent the
 * handler starts and delivers it to a launcher built by home() through newIntent. Other actions
 * are checked through shadows of system services, dialogs or started activities. The lock mode and
 * the drawer search setting are written to the launcher's preferences before the gesture runs.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.launcher3.CellLayout;
import com.android.launcher3.Workspace;

import hype.PrefsProvider;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import projekt.launcher.activities.ActionHandlerActivity;
import projekt.launcher.gestures.DeviceAdminHandler;
import projekt.launcher.utils.services.ProjektAccessibilityService;

/** Gesture actions, started as a shortcut or another app starts them: START_ACTION with "action". */
@RunWith(RobolectricTestRunner.class)
public class GesturesTest {

  /**
   * Opens the handler with the action name as the "action" extra and returns it, so the test can
   * read the intent it starts next.
   */
  private static Activity gesture(String action) throws Exception {
    return Start.open(new Intent("projekt.launcher.action.START_ACTION")
        .setClass(RuntimeEnvironment.getApplication(), ActionHandlerActivity.class)
        .putExtra("action", action));
  }

  private static ActivityController<ProjektLauncher> home() {
    return Robolectric.buildActivity(ProjektLauncher.class).setup();
  }

  /**
   * Edits the launcher's own preferences, which the gesture handler reads; each caller commits
   * before starting a gesture.
   */
  private static android.content.SharedPreferences.Editor prefs() {
    return PrefsProvider.getInstance().preferences.edit();
  }

  /** The system connects the accessibility service once the user switches it on. */
  private static ServiceController<ProjektAccessibilityService> connectService() throws Exception {
    // The service is only created here; onServiceConnected is protected, so it is called by
    // reflection, as the system would call it once the user enables the service.
    ServiceController<ProjektAccessibilityService> service =
        Robolectric.buildService(ProjektAccessibilityService.class).create();
    java.lang.reflect.Method connected =
        ProjektAccessibilityService.class.getDeclaredMethod("onServiceConnected");
    connected.setAccessible(true);
    connected.invoke(service.get());
    return service;
  }

  @Test
  public void lockScreenAsksForDeviceAdminThenLocksOrUsesTheAccessibilityService() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // In device-admin mode with no active admin, the first lock gesture asks for admin rights
    // instead of locking.
    prefs().putString("pref_lock_screen_mode", "screen_lock_device_admin").commit();
    Intent ask = shadowOf(gesture("lock_screen")).getNextStartedActivity();
    assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.getAction());
    // Marking DeviceAdminHandler as an active admin lets the second gesture lock the keyguard.
    shadowOf(app.getSystemService(DevicePolicyManager.class))
        .setActiveAdmin(new ComponentName(app, DeviceAdminHandler.class));
    gesture("lock_screen");
    assertTrue(app.getSystemService(KeyguardManager.class).isKeyguardLocked());

    prefs().putString("pref_lock_screen_mode", "screen_lock_accessibility").commit();
    // In accessibility mode with a connected service, the lock is sent as the service's global
    // lock action.
    ServiceController<ProjektAccessibilityService> service = connectService();
    gesture("lock_screen");
    assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN),
        shadowOf(service.get()).getGlobalActionsPerformed());
    service.destroy();
  }

  @Test
  public void recentAppsPromptsForTheAccessibilityServiceUntilItRuns() throws Exception {
    gesture("show_recent_apps");
    // While no service is connected, the gesture shows a dialog rather than acting.
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    ServiceController<ProjektAccessibilityService> service = connectService();
    gesture("show_recent_apps");
    assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_RECENTS),
        shadowOf(service.get()).getGlobalActionsPerformed());
    service.destroy();
  }

  @Test
  public void hideContentHidesThePagesContentAndShowsItAgain() throws Exception {
    ActivityController<ProjektLauncher> home = home();
    Workspace workspace = home.get().workspace;
    assertTrue(workspace.getChildCount() > 0);
    View content = ((CellLayout) workspace.getChildAt(0)).content;
    // hide_content toggles. The first delivery hides the first page's content, and the second
    // shows it again at full alpha. Idling the main looper runs what the launcher posts to show or
    // hide the content.
    home.newIntent(shadowOf(gesture("hide_content")).getNextStartedActivity());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, content.getVisibility());
    assertFalse(workspace.contentShown);
    home.newIntent(shadowOf(gesture("hide_content")).getNextStartedActivity());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, content.getVisibility());
    assertEquals(1f, content.getAlpha(), 0f);
  }

  @Test
  public void defaultPageGoesBackToTheFirstPage() throws Exception {
    ActivityController<ProjektLauncher> home = home();
    // Starting on page 1 makes the return to page 0 visible.
    home.get().workspace.currentPage = 1;
    home.newIntent(shadowOf(gesture("default_page")).getNextStartedActivity());
    assertEquals(0, home.get().workspace.currentPage);
  }

  @Test
  public void editPageAndIconPackOpenThePagesEditBarForTheirKind() throws Exception {
    ActivityController<ProjektLauncher> home = home();
    Workspace workspace = home.get().workspace;
    home.newIntent(shadowOf(gesture("edit_page")).getNextStartedActivity());
    assertTrue(workspace.editing && workspace.editBar.shown);
    assertTrue(workspace.editBar.editPage);
    // Edit mode is left first, so the icon-pack gesture opens its own bar, with editPage false.
    workspace.setEditMode(false);
    home.newIntent(shadowOf(gesture("show_iconpack")).getNextStartedActivity());
    assertTrue(workspace.editingIconPack && workspace.editBar.shown);
    assertFalse(workspace.editBar.editPage);
  }

  @Test
  public void appSearchOpensTheDrawerOnlyWithItsSearchBar() throws Exception {
    ActivityController<ProjektLauncher> home = home();
    // With the drawer search bar off, app_search leaves the launcher in NORMAL; with it on, it
    // opens ALL_APPS.
    prefs().putBoolean("pref_show_drawer_search_bar", false).commit();
    home.newIntent(shadowOf(gesture("app_search")).getNextStartedActivity());
    assertEquals(hype.ComponentKeys.NORMAL, home.get().stateKey);
    prefs().putBoolean("pref_show_drawer_search_bar", true).commit();
    home.newIntent(shadowOf(gesture("app_search")).getNextStartedActivity());
    assertEquals(hype.ComponentKeys.ALL_APPS, home.get().stateKey);
  }

  @Test
  public void searchAndAssistantGesturesOpenTheirApps() throws Exception {
    ActivityController<ProjektLauncher> home = home();
    org.robolectric.shadows.ShadowActivity launcher = shadowOf(home.get());
    // Drains the activities started during setup, so the next reads return only the gestures'
    // intents.
    while (launcher.getNextStartedActivity() != null) { }
    gesture("google_search");
    Intent search = launcher.getNextStartedActivity();
    assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
    assertEquals("com.google.android.googlequicksearchbox", search.getComponent().getPackageName());
    gesture("sesame_search");
    // Sesame search targets the app by package alone, while Google search names a component in its
    // package.
    assertEquals("ninja.sesame.app.edge", launcher.getNextStartedActivity().getPackage());
    assertEquals(Intent.ACTION_ASSIST, shadowOf(gesture("assistant")).getNextStartedActivity().getAction());
  }
}
