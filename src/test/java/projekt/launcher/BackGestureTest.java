/*
 * Tests the predictive back gesture on the open drawer. The opt-in helper must run before the
 * launcher starts, so that the activity's ActivityInfo already carries the back-callback flag when
 * the activity is created. The test then takes the top callback from the view root's back
 * dispatcher and plays a gesture on it. It checks that the decor view shrinks while the gesture
 * progresses, returns to full scale once back is invoked, and that the drawer is hidden by then.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.manifest.AndroidManifest;

@RunWith(RobolectricTestRunner.class)
public class BackGestureTest {

  /** The host's package parser skips android:enableOnBackInvokedCallback: the launcher's activity gets it from the manifest, as on a device. */
  private static void optInAsTheManifestSays() {
    Application app = RuntimeEnvironment.getApplication();
    String optIn = new AndroidManifest(Paths.get("src/main/AndroidManifest.xml"), null, null)
        .getActivityData(ProjektLauncher.class.getName()).getAllAttributes().get("android:enableOnBackInvokedCallback");
    // Only the launcher activity is changed, and only when the manifest's value is exactly "true".
    // Every other activity of the package keeps its flags.
    for (ActivityInfo info : shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).activities) {
      if (info.name.equals(ProjektLauncher.class.getName()) && "true".equals(optIn)) {
        info.privateFlags |= ActivityInfo.PRIVATE_FLAG_ENABLE_ON_BACK_INVOKED_CALLBACK;
      }
    }
  }

  @Test
  public void aBackGestureInTheDrawerShrinksItAsItGoesAndThenShowsHome() throws Exception {
    optInAsTheManifestSays();
    ProjektLauncher launcher = Start.openHome();
    DrawerChangesTest.openDrawer(launcher);
    View window = launcher.getWindow().getDecorView();
    // The system hands a back gesture to the window's top callback.
    OnBackAnimationCallback back = (OnBackAnimationCallback) window.getViewRootImpl().getOnBackInvokedDispatcher().getTopCallback();
    // BackEvent takes touch x, touch y, progress and swipe edge. The second event reports full
    // progress, so the window's scale must already be below 1 before the gesture is invoked.
    back.onBackStarted(new BackEvent(0f, 0f, 0f, BackEvent.EDGE_LEFT));
    back.onBackProgressed(new BackEvent(100f, 0f, 1f, BackEvent.EDGE_LEFT));
    assertTrue(window.getScaleX() < 1f);
    back.onBackInvoked();
    assertEquals(1f, window.getScaleX(), 0f);
    assertEquals(View.GONE, launcher.appsView.getVisibility());
  }
}
