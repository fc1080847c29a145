/*
 * Checks that with no active network the purchase flow ends unpaid, both when settings open before
 * the intro and when home resumes. Each test first marks the network absent, then reads the app's
 * noNetwork flag and ConfigFlags.
 */
package projekt.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import hype.BillingManager;
import hype.ConfigFlags;

import projekt.launcher.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

  /** The app with no network: the unpaid answer's last step, checkNetworkState, records that. */
  private static App offline() {
    App app = (App) RuntimeEnvironment.getApplication();
    // A null active network is what the network check sees, and it then sets app.noNetwork.
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    return app;
  }

  private static void assertUnpaid() {
    assertFalse(ConfigFlags.isVerified());
    assertFalse(ConfigFlags.isEnabled.getValue());
  }

  @Test
  public void openingSettingsBeforeTheIntroRunsTheUnpaidAnswerToItsEnd() throws Exception {
    App app = offline();
    Start.open(new Intent(app, SettingsActivity.class));
    BillingManager billing = (BillingManager) App.ioDispatcher.getValue();
    assertFalse(billing.billingClient.isReady());
    assertTrue(app.noNetwork);
    assertUnpaid();
  }

  @Test
  public void resumingHomeQueriesPurchasesAndStaysUnpaid() throws Exception {
    App app = offline();
    Start.openHome();
    // The flag is set asynchronously after resume, so this polls for up to 5 s (250 × 20 ms).
    for (int i = 0; i < 250 && !app.noNetwork; i++) {
      Thread.sleep(20);
    }
    assertTrue(app.noNetwork);
    assertUnpaid();
  }
}
