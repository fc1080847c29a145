/*
 * Robolectric tests of the application object's start-up and of its connectivity handling. The
 * first test lets start-up finish. It then checks four things: the static instance, the init
 * result flag, the two PackageReceiver registrations, and a subscriber on the settings store's
 * change flow. The second test swaps the shadow ConnectivityManager's active network between
 * disconnected and connected and sends CONNECTIVITY_ACTION after each swap. It checks that
 * noNetwork clears only on the connected round.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import hype.ConfigFlags;
import hype.PackageReceiver;
import hype.SettingsStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication.Wrapper;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  @Test
  public void onCreateRunsUnverifiedRegistersReceiversAndLaunchesBlocks() {
    App app = (App) RuntimeEnvironment.getApplication();
    // Runs the work queued on the main looper during start-up, so the assertions below read state
    // that start-up has finished setting.
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(app, App.instance);
    // A fresh install holds no signature: the verification fails and stays in force.
    assertEquals(Boolean.FALSE, ConfigFlags.initResult.getValue());
    List<Wrapper> receivers = shadowOf(app).getRegisteredReceivers();
    IntentFilter packages = null;
    IntentFilter connectivity = null;
    // Receivers of other types are skipped. The PackageReceiver filters are told apart by their
    // actions, not by the order they were registered in.
    for (Wrapper wrapper : receivers) {
      if (!(wrapper.getBroadcastReceiver() instanceof PackageReceiver)) {
        continue;
      }
      if (wrapper.getIntentFilter().hasAction(Intent.ACTION_PACKAGE_REPLACED)) {
        packages = wrapper.getIntentFilter();
      } else if (wrapper.getIntentFilter().hasAction(ConnectivityManager.CONNECTIVITY_ACTION)) {
        connectivity = wrapper.getIntentFilter();
      }
    }
    // Package broadcasts carry a "package:" URI as their data, and a filter matches them only if
    // it names that scheme. A filter with the right actions but no scheme would let this check
    // fail.
    assertTrue(packages != null && packages.hasDataScheme("package")
        && packages.hasAction(Intent.ACTION_PACKAGE_ADDED));
    assertTrue(connectivity != null);
    // The second DispatchCoroutine block collects the settings store's changes.
    assertFalse(Integer.valueOf(0).equals(
        SettingsStore.getInstance().changes.getSubscriptionCount().getValue()));
  }

  @Test
  public void connectivityChangeRechecksOnlyOnceANetworkIsBack() {
    App app = (App) RuntimeEnvironment.getApplication();
    ConnectivityManager manager =
        (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
        NetworkInfo.State.DISCONNECTED));
    // Setting the flag by hand puts the app in the "no network" state. A broadcast that still
    // reports a disconnected network must leave it set.
    app.noNetwork = true;
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(app.noNetwork);

    // Only after a connected network becomes active does the same broadcast clear the flag.
    shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
        NetworkInfo.State.CONNECTED));
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(app.noNetwork);
  }
}
