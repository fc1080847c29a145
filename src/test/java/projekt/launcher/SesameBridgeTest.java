/*
 * Checks the launcher's link to the Sesame bridge service. Before each test, binds for the
 * bridge's connect action go to an in-process bridge. After each test, the static connection and
 * Sesame state are reset because they outlive it. One test restarts the application with Sesame
 * installed, waits for the bind and checks that package changes reach the bridge. The other
 * installs Sesame while running and checks when a lost connection is bound again.
 */
package projekt.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.Looper;

import hype.SesameConnectProxy;
import hype.SesameConnectionManager;
import hype.SesameState;

import java.time.Duration;

import ninja.sesame.lib.bridge.v1_1.SesameBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLauncherApps;

@RunWith(RobolectricTestRunner.class)
public class SesameBridgeTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * A new bridge for each test, since JUnit makes a fresh instance per test; it records the
   * packages it is told about.
   */
  private final SesameBridge bridge = new SesameBridge();

  @Before
  public void sesameServesItsBridge() {
    // A bind intent for the connect action in Sesame's package resolves to this component and is
    // answered with the bridge.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(SesameBridge.ACTION_CONNECT).setPackage("ninja.sesame.app.edge"),
        new ComponentName("ninja.sesame.app.edge", "ninja.sesame.app.Bridge"), bridge);
    // The host's unbindService calls onServiceDisconnected again, which unbinds again, without end.
    shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
  }

  @After
  public void disconnect() {
    SesameConnectionManager.service = null;
    SesameState.active = false;
    SesameState.enabled = false;
  }

  @Test
  public void aStartWithSesameInstalledBindsTheBridgeAndPackageChangesReachIt() throws Exception {
    PackageInfo sesame = new PackageInfo();
    sesame.packageName = "ninja.sesame.app.edge";
    shadowOf(app.getPackageManager()).installPackage(sesame);
    // The process starts again, now with Sesame installed: App's launched block binds the bridge.
    app.onCreate();
    // Waits at most about two seconds, idling the main looper each time so the bind's callbacks
    // run.
    for (int i = 0; i < 100 && !SesameState.active; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(SesameState.active);
    ShadowLauncherApps apps = Shadow.extract(app.getSystemService(Context.LAUNCHER_APPS_SERVICE));
    apps.notifyPackageAdded("com.example.added");
    shadowOf(Looper.getMainLooper()).idle();
    // (The second start registered a second package callback, so the change may be told twice.)
    assertTrue(bridge.notified.contains("com.example.added"));
  }

  @Test
  public void installingSesameBindsTheBridgeAndALostConnectionBindsAgainAfterFourSeconds() {
    ShadowLauncherApps apps = Shadow.extract(app.getSystemService(Context.LAUNCHER_APPS_SERVICE));
    // Sesame's own package arriving is what leads to the bind here.
    apps.notifyPackageAdded("ninja.sesame.app.edge");
    shadowOf(Looper.getMainLooper()).idle();
    // Once bound, the service field holds a SesameConnectProxy.
    assertTrue(SesameConnectionManager.service instanceof SesameConnectProxy);
    ServiceConnection bound = shadowOf(app).getBoundServiceConnections().get(0);
    // The bridge's connection is reported lost, as when its process goes away.
    bound.onServiceDisconnected(new ComponentName("ninja.sesame.app.edge", "ninja.sesame.app.Bridge"));
    assertNull(SesameConnectionManager.service);
    // No new bind after three seconds; the next second reaches the four-second retry.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertNull(SesameConnectionManager.service);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertNotNull(SesameConnectionManager.service);
  }
}
