/*
 * Tests that the buttons of the launcher's prompts open the right screens. Each test sets up a
 * condition that should make a dialog show on start, such as a preference or an installed
 * companion package. It then taps the latest dialog's positive button and reads the intent the
 * activity started. The local openHome drains the intents started while opening, so the intent
 * read after the tap is the tap's own.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;

import hype.PrefsProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

  private static ProjektLauncher openHome() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    // The empty loop pops every intent queued during start-up until the queue reports null.
    while (shadowOf(launcher).getNextStartedActivity() != null) { }
    return launcher;
  }

  /** Taps the latest dialog's positive button and returns what it opened half a second later. */
  private static Intent tapPositive(android.app.Activity activity) {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs the main looper's tasks due within the next 500 ms, so work the click posts with a
    // delay has run before the started intent is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void proDialogButtonOpensTheStoreListing() throws Exception {
    // With this preference committed before the launcher starts, the latest dialog is expected to
    // be the one whose button leads to the store listing.
    PrefsProvider.getInstance().preferences.edit().putBoolean("review_later", true).commit();
    ProjektLauncher launcher = openHome();
    Intent store = tapPositive(launcher);
    // The intent is pinned to one package and carries the details URL built from the launcher's
    // own package name.
    assertEquals("com.android.vending", store.getPackage());
    assertEquals("https://play.google.com/store/apps/details?id=" + launcher.getPackageName(),
        store.getDataString());
  }

  @Test
  public void companionUpdateButtonOpensTheCompanionPage() throws Exception {
    // A bare PackageInfo with only its package names set is enough for the package manager to
    // report this package as installed.
    android.content.pm.PackageInfo companion = new android.content.pm.PackageInfo();
    companion.packageName = "projekt.hyperion.dock";
    companion.applicationInfo = new android.content.pm.ApplicationInfo();
    companion.applicationInfo.packageName = companion.packageName;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(companion);
    ProjektLauncher launcher = openHome();
    assertEquals(launcher.getString(R.string.google_companion_dialog_url), tapPositive(launcher).getDataString());
  }

  @Test
  public void recentAppsPromptOpensAccessibilitySettings() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The handler is found by resolving the action inside the launcher's own package. It is then
    // started explicitly by the resolved class name, so no other app can receive the intent.
    Intent action = new Intent("projekt.launcher.action.START_ACTION").putExtra("action", "show_recent_apps");
    ResolveInfo info = app.getPackageManager().resolveActivity(action.setPackage(app.getPackageName()), 0);
    android.app.Activity handler = Start.open(action.setClassName(app, info.activityInfo.name));
    Intent settings = tapPositive(handler);
    assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());
  }
}
