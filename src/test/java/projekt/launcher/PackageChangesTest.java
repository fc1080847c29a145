/*
 * Checks that package-added and package-removed events from LauncherApps reach the Sesame proxy's
 * notifyPackage, in arrival order, while SesameState.active is set. The static proxy and flag are
 * set directly and reset in finally so no later test inherits them.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.Looper;

import hype.SesameConnectProxy;
import hype.SesameConnectionManager;
import hype.SesameState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLauncherApps;

@RunWith(RobolectricTestRunner.class)
public class PackageChangesTest {

  @Test
  public void appsAddedAndRemovedAreToldToAConnectedSesame() {
    List<String> told = new ArrayList<>();
    SesameConnectionManager.service = new SesameConnectProxy() {
      @Override
      public void notifyPackage(String packageName) {
        told.add(packageName);
      }
    };
    SesameState.active = true;
    try {
      ShadowLauncherApps apps = Shadow.extract(RuntimeEnvironment.getApplication()
          .getSystemService(Context.LAUNCHER_APPS_SERVICE));
      apps.notifyPackageAdded("com.example.added");
      apps.notifyPackageRemoved("com.example.removed");
      // LauncherApps callbacks are delivered on the main looper, so it is idled before the list is
      // compared.
      org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of("com.example.added", "com.example.removed"), told);
    } finally {
      SesameConnectionManager.service = null;
      SesameState.active = false;
    }
  }
}
