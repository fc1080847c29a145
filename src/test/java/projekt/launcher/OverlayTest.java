/*
 * Tests the launcher's link to an overlay service. serveOverlay answers the bind for
 * OverlayClient.buildServiceIntent with a Binder that logs each transaction code and returns true.
 * The tests then read that log: codes on opening, code 9 from the google_page action, the pause
 * code, and repeated layout pushes (code 4) that stop once the overlay reports itself attached.
 * Two tests send a package-added broadcast for the overlay's package and check when the client's
 * remote is replaced. serveOverlay must run before a launcher opens, because it resets the shared
 * holder that launcher reads.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import hype.OverlayClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {

  /** The Google app's overlay service answers the launcher's binding; the codes it gets are listed. */
  public static List<Integer> serveOverlay(Application app) {
    // Clearing the static holder makes the next launcher bind anew instead of reusing a connection
    // from an earlier test.
    hype.SharedHolder.instance = null; // a new process: an earlier test's launcher bound without a service
    List<Integer> calls = new ArrayList<>();
    // The reply is never written; only the code is logged, in call order, duplicates included.
    Binder overlay = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        calls.add(code);
        return true;
      }
    };
    // Robolectric hands this binder, under the given component, to any bindService call whose
    // intent matches the built one.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        OverlayClient.buildServiceIntent(app, true),
        new ComponentName("com.google.android.googlequicksearchbox", "Overlay"), overlay);
    // The list is live: transactions made later by the launcher keep appending to it.
    return calls;
  }

  @Test
  public void launcherSendsItsWindowToTheOverlayAndTheGooglePageActionOpensIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    List<Integer> calls = serveOverlay(app);
    ProjektLauncher launcher = Start.openHome();
    shadowOf(Looper.getMainLooper()).idle();
    // windowAttached (legacy, as the service declares no version), then resume.
    assertTrue(calls.contains(4) && calls.contains(8));

    // The action handler screen, given the google_page extra, makes the client send code 9.
    Start.open(new Intent("projekt.launcher.action.START_ACTION")
        .setClass(app, projekt.launcher.activities.ActionHandlerActivity.class)
        .putExtra("action", "google_page"));
    assertTrue(calls.contains(9));

    // The Google app updated: its old binding is dropped and, the launcher being resumed, the
    // client connects again.
    OverlayClient client = (OverlayClient) launcher.overlayCallbacks.clientHolder.client;
    // The old remote is kept to prove that a new one, not the same one, is connected afterwards.
    Object before = client.iRemoteOverlay;
    app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED,
        Uri.parse("package:com.google.android.googlequicksearchbox")));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(client.iRemoteOverlay != null && client.iRemoteOverlay != before);
  }

  @Test
  public void theResumedLauncherPushesItsLayoutUntilTheOverlayReportsItselfAttached() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    List<Integer> calls = serveOverlay(app);
    ProjektLauncher launcher = Start.openHome();
    shadowOf(Looper.getMainLooper()).idle();
    // Counting pushes, then advancing one second of virtual time, shows they repeat on a timer and
    // are not sent only once.
    int pushes = java.util.Collections.frequency(calls, 4);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    assertTrue(java.util.Collections.frequency(calls, 4) > pushes);
    // The overlay reports itself attached (status bit 1): the pages get the overlay, the pushes stop.
    OverlayClient client = (OverlayClient) launcher.overlayCallbacks.clientHolder.client;
    Parcel status = Parcel.obtain();
    // The status parcel is the LayoutState interface token followed by the int 1. It is sent as
    // transaction 2 straight to the client's layoutState binder, with no reply parcel.
    status.writeInterfaceToken(hype.LayoutState.DESCRIPTOR);
    status.writeInt(1);
    client.layoutState.transact(2, status, null, 0);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(launcher.workspace.launcherOverlay != null);
    pushes = java.util.Collections.frequency(calls, 4);
    // Five more virtual seconds add no code 4, so the timer stopped.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
    assertEquals(pushes, java.util.Collections.frequency(calls, 4));
  }

  @Test
  public void theLauncherLeftForAnAppTellsTheOverlayItIsPaused() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    List<Integer> calls = serveOverlay(app);
    DrawerChangesTest.install("com.example.jot", "Jot");
    org.robolectric.android.controller.ActivityController<ProjektLauncher> home =
        org.robolectric.Robolectric.buildActivity(ProjektLauncher.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    // A tap on an app in the drawer opens it, and the system pauses the launcher.
    DrawerViewsTest.item(DrawerChangesTest.openDrawer(home.get()), "Jot").performClick();
    // The click must have started the jot app before the pause is simulated.
    assertEquals("com.example.jot", shadowOf(home.get()).getNextStartedActivity().getComponent().getPackageName());
    // The log is cleared so only the pause's transactions remain.
    calls.clear();
    home.pause();
    // onPause, and the resumed bit that the overlay's reconnects read is cleared.
    assertEquals(List.of(7), calls);
    OverlayClient client = (OverlayClient) home.get().overlayCallbacks.clientHolder.client;
    // Bit value 2 in the client's flags must be clear after the pause.
    assertEquals(0, client.flags & 2);
  }

  @Test
  public void theGoogleAppReinstalledWhileTheLauncherIsPausedIsConnectedAgainOnResume() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    serveOverlay(app);
    org.robolectric.android.controller.ActivityController<ProjektLauncher> home =
        org.robolectric.Robolectric.buildActivity(ProjektLauncher.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    OverlayClient client = (OverlayClient) home.get().overlayCallbacks.clientHolder.client;
    home.pause();
    app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED,
        Uri.parse("package:com.google.android.googlequicksearchbox")));
    shadowOf(Looper.getMainLooper()).idle();
    // While paused, the broadcast drops the old remote and does not reconnect.
    assertEquals(null, client.iRemoteOverlay);
    // Resuming is what brings the connection back.
    home.resume();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(client.iRemoteOverlay != null);
  }
}
