package projekt.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import hype.BillingManager;
import hype.ConfigFlags;

import projekt.launcher.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

  @Test
  public void openingSettingsBeforeTheIntroQueriesPurchasesAndStaysUnpaid() throws Exception {
    Start.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
    BillingManager billing = (BillingManager) App.ioDispatcher.getValue();
    assertNotNull(billing.billingClient);
    assertFalse(billing.billingClient.isReady());
    assertFalse(ConfigFlags.isVerified());
  }
}
