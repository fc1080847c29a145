/*
 * Follows an install session from the package installer to the drawer. A session created before
 * the launcher opens appears as a PromiseAppInfo in the AppsModel, the session's progress becomes
 * the promise's level, and a failed session takes the promise out of the drawer. settle runs the
 * three hops a session change makes, in order, so the assertions see the result.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import com.android.launcher3.AppInfo;
import com.android.launcher3.PromiseAppInfo;

import hype.AppsModel;
import hype.BackgroundLooper;
import hype.ThemeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallsTest {

  /** A change reaches the launcher on the main thread, is applied on the model's thread and shown on the main thread. */
  static void settle() {
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(BackgroundLooper.thread.getLooper()).idle();
    // The main looper runs a second time because what the model thread applied is posted back to
    // be shown.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void anInstallingAppShowsItsProgressAndLeavesTheDrawerWhenItFails() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The model's context (the process's first application, as ThemeManager keeps it).
    PackageInstaller installer =
        ThemeManager.getInstance(app).context.getPackageManager().getPackageInstaller();
    PackageInstaller.SessionParams params =
        new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
    params.setAppPackageName("com.example.coming");
    // The session exists before Start.openHome, so the promise comes with the first load of the
    // drawer.
    int session = installer.createSession(params);
    Start.openHome();
    AppsModel drawer = ThemeManager.getInstance(app).appListener.appsModel;
    PromiseAppInfo promise = null;
    // If several promises are present, the last one the loop meets is kept.
    for (AppInfo info : drawer.apps.values()) {
      if (info instanceof PromiseAppInfo) {
        promise = (PromiseAppInfo) info;
      }
    }
    assertNotNull(promise);

    shadowOf(installer).setSessionProgress(session, 0.5f);
    settle();
    // Progress 0.5 is expected as level 50, the fraction times 100.
    assertEquals(50, promise.level);

    installer.openSession(session);
    shadowOf(installer).setSessionFails(session);
    settle();
    assertFalse(drawer.apps.containsValue(promise));
  }
}
