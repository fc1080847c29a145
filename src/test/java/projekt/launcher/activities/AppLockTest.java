/*
 * Robolectric tests of the app lock. They switch the lock on and mark apps as locked by tapping
 * rows in the settings activity, then tap the app in the launcher's drawer and read the request
 * code of what the launcher started. Before each test, biometrics are made available and the lock
 * settings are reset, and the reset runs again after each test. The timeout test feeds the
 * unlock's result back to the launcher and advances the main looper's clock past the timeout.
 */
package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.android.launcher3.AppInfo;

import hype.PrefsProvider;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import projekt.launcher.DrawerChangesTest;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.Start;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

  /**
   * Marks authentication as available on the shadow BiometricManager, then resets the lock
   * settings that an earlier test may have changed.
   */
  @Before
  public void biometrics() {
    ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication()
        .getSystemService(BiometricManager.class))).setCanAuthenticate(true);
    lockOff();
  }

  /** The launcher's settings outlive a test here: each test starts and ends with the app lock off. */
  @After
  public void lockOff() {
    // The timeout is stored as a string, and -1 is the ask-every-time choice.
    PrefsProvider.getPrefs().prefs.edit().putBoolean("fingerprint_lock", false)
        .putString("fingerprint_lock_timeout", "-1").commit();
  }

  /** Taps the app in the drawer; what the launcher started (request 420: the unlock, -1: the app). */
  private static ShadowActivity.IntentForResult tap(ProjektLauncher launcher, ViewGroup list, ComponentName app) {
    // Every child whose AppInfo matches is clicked. The result is the next start recorded on the
    // launcher, where a plain start of the app shows request code -1.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (list.getChildAt(i).getTag() instanceof AppInfo && app.equals(((AppInfo) list.getChildAt(i).getTag()).componentName)) {
        list.getChildAt(i).performClick();
      }
    }
    return shadowOf(launcher).getNextStartedActivityForResult();
  }

  @Test
  public void aLockedAppAsksForTheUnlockOnlyWhileTheAppLockIsOn() throws Exception {
    // Marking the app locked while the lock is still off must leave taps opening the app directly.
    ComponentName app = DrawerChangesTest.install("com.example.lockswitch", "Lock switch");
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "app_selection/locked_apps");
    SettingsScreensTest.tap(settings, app.flattenToString());
    ProjektLauncher launcher = Start.openHome();
    ViewGroup list = DrawerChangesTest.openDrawer(launcher);
    assertEquals(-1, tap(launcher, list, app).requestCode);
    // Back leaves the app list so the fingerprint_lock row on the previous screen can be tapped,
    // which switches the lock on.
    settings.onBackPressed();
    SettingsScreensTest.tap(settings, "fingerprint_lock");
    assertEquals(420, tap(launcher, list, app).requestCode);
  }

  @Test
  public void theAppLockSwitchedOffWithOkLetsALockedAppOpenWithoutAsking() throws Exception {
    ComponentName app = DrawerChangesTest.install("com.example.lockoff", "Lock off");
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "fingerprint_lock");
    SettingsScreensTest.tap(settings, "app_selection/locked_apps");
    SettingsScreensTest.tap(settings, app.flattenToString());
    ProjektLauncher launcher = Start.openHome();
    ViewGroup list = DrawerChangesTest.openDrawer(launcher);
    assertEquals(420, tap(launcher, list, app).requestCode);
    // Switched off, the dialog asks first; its OK turns the lock off.
    settings.onBackPressed();
    SettingsScreensTest.tap(settings, "fingerprint_lock");
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Idling the main looper runs any work the OK posted before the drawer is tapped again.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(-1, tap(launcher, list, app).requestCode);
  }

  @Test
  public void anUnlockedAppOpensWithoutAskingUntilItsTimeoutEnds() throws Exception {
    ComponentName app = DrawerChangesTest.install("com.example.locktimeout", "Lock timeout");
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "fingerprint_lock");
    SettingsScreensTest.tap(settings, "fingerprint_lock_timeout");
    // Ask every time, 1, 5, 30 minutes.
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
    SettingsScreensTest.tap(settings, "app_selection/locked_apps");
    SettingsScreensTest.tap(settings, app.flattenToString());
    ProjektLauncher launcher = Start.openHome();
    ViewGroup list = DrawerChangesTest.openDrawer(launcher);
    ShadowActivity.IntentForResult unlock = tap(launcher, list, app);
    assertEquals(420, unlock.requestCode);
    // Feeding RESULT_OK back for the unlock's intent is expected to start the app, seen as a start
    // with request code -1.
    shadowOf(launcher).receiveResult(unlock.intent, Activity.RESULT_OK, null);
    assertEquals(-1, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
    // Within its minute the app opens at once; after it, the unlock is asked again.
    assertEquals(-1, tap(launcher, list, app).requestCode);
    // The clock moves by exactly the one minute chosen, and the app asks again afterwards, so the
    // unlock has expired by then.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    unlock = tap(launcher, list, app);
    assertEquals(420, unlock.requestCode);
    // Asked every time (-1), an unlock opens the app once.
    settings.onBackPressed();
    SettingsScreensTest.tap(settings, "fingerprint_lock_timeout");
    // Switching to item 0 makes the lock ask every time. The earlier unlock result still opens the
    // app once, and the very next tap asks again.
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
    shadowOf(launcher).receiveResult(unlock.intent, Activity.RESULT_OK, null);
    assertEquals(-1, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
    assertEquals(420, tap(launcher, list, app).requestCode);
  }
}
