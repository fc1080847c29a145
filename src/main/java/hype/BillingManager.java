/*
 * Manages a Play billing client. startConnection builds the client and connects it.
 * launchBillingFlow and queryPurchases act at once on a ready client, or connect first and pass
 * along a task to run afterwards. Purchase lists from onPurchasesUpdated or an asynchronous query
 * go to processPurchases, which hands the tracked product's purchase to a handler, shows a pending
 * notice, or falls through to handleTokenResult. handleTokenResult stores a signed token when the
 * code matches, then ends the connection and asks the app to check the network state.
 */
package hype;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import java.util.List;

import projekt.launcher.App;
import projekt.launcher.R;

public final class BillingManager {

  // Billing instance
  public PlayBillingClient billingClient;

  // Builds the billing client and connects it when it is not ready yet
  public final void startConnection(PurchasesListener listener) {
    final Application application = LauncherUtils.getCurrentApplication();
    final BillingBuilder builder = new BillingBuilder(application);
    builder.listener = this;
    builder.pendingPurchases = new PendingPurchasesConfig((byte) 11);
    if (builder.listener == null) {
      BillingErrors.fail("Please provide a valid listener for purchases updates.");
      return;
    }
    if (builder.pendingPurchases == null) {
      BillingErrors.fail("Pending purchases for one-time products must be supported.");
      return;
    }
    final BillingManager owner = builder.listener;
    final PendingPurchasesConfig pendingPurchases = builder.pendingPurchases;
    final PlayBillingClient client;
    if (owner != null) {
      if (builder.isExtended()) {
        client = new ExtendedPlayBillingClient(pendingPurchases, application, builder.listener, builder);
      } else {
        client = new PlayBillingClient(pendingPurchases, application, builder.listener, builder);
      }
    } else if (builder.isExtended()) {
      client = new ExtendedPlayBillingClient(pendingPurchases, application, builder);
    } else {
      client = new PlayBillingClient(pendingPurchases, application, builder);
    }
    billingClient = client;
    // A ready client is reused as is; otherwise connect is called with the caller's listener.
    if (!billingClient.isReady()) {
      billingClient.connect(listener);
    }
  }

  // Called when purchases were updated
  public final void onPurchasesUpdated(
          Snapshot snapshot,
          List purchasesObject) {
    // Codes -2, -1, 2 to 6 and 8 show the error toast with the code formatted into it. Code 0
    // processes the delivered purchases. Code 1 shows the cancelled toast and ends the connection.
    // Any other code, such as 7, is ignored.
    switch (snapshot.responseCode) {
      case -2:
      case -1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 8:
        Toast.makeText(
                LauncherUtils.getCurrentApplication(),
                String.format(
                        LauncherUtils.getCurrentApplication().getString(R.string.iap_error),
                        snapshot.responseCode
                ),
                Toast.LENGTH_LONG
        ).show();
        break;
      case 0:
        processPurchases(purchasesObject);
        break;
      case 1:
        Toast.makeText(
                LauncherUtils.getCurrentApplication(),
                R.string.iap_cancelled,
                Toast.LENGTH_LONG
        ).show();
        endConnection();
        break;
      default:
        break;
    }
  }

  // Launch the billing flow
  public final void launchBillingFlow(Activity activity) {
    final SwitchTask2 task = new SwitchTask2(this, activity, (byte) 11);
    // With no client or an unready one, the task is wrapped and passed to startConnection;
    // otherwise it runs now.
    if (!(billingClient != null && billingClient.isReady())) {
      startConnection(new MultiTypeHolder(task, (byte) 9));
    } else {
      task.execute();
    }
  }

  // Store the token and its signature, or handle a failed check
  public final void handleTokenResult(final int result, String token) {
    final InitResult initResult = ConfigFlags.initResult;
    // The normalized result is compared with a number parsed from a stored string, and only a
    // match stores a token.
    if (WidgetUpdater.normalizeCode(result) == Integer.parseInt(Preconditions3.stringAt(-1203767669317L))) {
      // A null token falls back to the token already stored.
      token = (token == null ? PrefsProvider.getPrefsAccessor().getStoredToken() : token);
      final Application app = LauncherUtils.getCurrentApplication();
      final String storedKey = PrefsProvider.getPrefsAccessor().getStoredKey();
      // A stored prefix is prepended before the token is signed with the stored key.
      token = Preconditions3.stringAt(-3888122229317L).concat(token);
      final String signature = ConfigFlags.computeSignature(app, token,
              storedKey,
              Preconditions3.stringAt(-3922481967685L));

      // Store the data
      final PrefsAccessor prefs = PrefsProvider.getPrefsAccessor();
      prefs.setToken(token);
      prefs.setSignature(signature);

      // Set the result to true
      final Boolean result_t = true;
      // Resolves the shared init result with true before the provider is reset.
      initResult.resolve(null, result_t);

      PrefsProvider.reset();
    } else {
      // On a mismatch, the config flag is enabled only when the stored state starts with a stored
      // prefix.
      if (PrefsProvider.getPrefsAccessor().getStoredState().startsWith(Preconditions3.stringAt(-4261784384069L))) {
        ConfigFlags.setEnabled(true);
      }
    }

    final App launcherApp = App.instance;

    // Kill connection after it's done
    endConnection();

    // Runs after endConnection, whichever branch was taken.
    launcherApp.checkNetworkState();
  }

  // Query existing purchases
  public final void queryPurchases() {
    // processPurchases(null) starts an asynchronous query, so a ready client queries now;
    // otherwise a QueryTask is queued behind connecting.
    if (billingClient != null && billingClient.isReady()) {
      processPurchases(null);
    } else {
      startConnection(new QueryTask(this, (byte) 8));
    }
  }

  // Handle the given purchases, or query them asynchronously when none are given
  public final void processPurchases(List purchasesList) {
    final PurchaseHandler handler = new PurchaseHandler(this, (byte) 15);
    // A non-null list is scanned here; null starts an asynchronous query instead.
    if (purchasesList != null) {
      // Look for the purchase of the tracked product
      for (PurchaseRecord purchase : (List<PurchaseRecord>) purchasesList) {
        // Only the first SKU of each purchase is compared with the tracked product id.
        if (Preconditions3.stringAt(-662601790021L).equals(purchase.getSkus().get(0))) {
          // A raw state of 4 means pending, anything else counts as purchased
          final int purchaseResult = purchase.json.optInt("purchaseState", 1) != 4 ? 1 : 2;
          switch (purchaseResult) {
            case 1:
              // Handle purchasing
              handler.handle(purchase);
              // Stops at the first matching purchase; later entries are not checked.
              return;
            case 2:
              // Handle pending purchase
              Toast.makeText(
                      LauncherUtils.getCurrentApplication(),
                      Preconditions3.stringAt(-696961528389L),
                      Toast.LENGTH_LONG
              ).show();
              return;
          }
        }
      }
      // No matching purchase, including an empty list, reaches handleTokenResult with a stored
      // code and a null token, so the stored token is used.
      handleTokenResult(Integer.parseInt(Preconditions3.stringAt(-795745776197L)), null);
    } else {
      // Asynchronously query purchases
      final PlayBillingClient client = billingClient;
      final String queryKey = Preconditions3.stringAt(-881645122117L);
      final PurchasesResponseCallback callback = new PurchasesQueryCallback(this, handler, (byte) 1);
      // The query gets a 30000 ms timeout, and QueryTimeoutTask shares the same callback.
      if (PlayBillingClient.submitAsync(new QueryPurchasesCall(client, callback, queryKey), 30000L,
              new QueryTimeoutTask(client, callback, (byte) 11), client.getCallbackHandler(),
              client.getExecutor()) == null) {
        // A null return means the call was not scheduled; the failure is logged, and the callback
        // receives QUERY_FAILED directly so it still gets a result.
        client.logFailure(25, 9, client.getFailureResult());
        callback.onResponse(BillingResults.QUERY_FAILED);
      }
    }
  }

  public final void endConnection() {
    // Disconnects only a client that exists and is ready, so repeated calls do nothing further.
    if (billingClient != null && billingClient.isReady()) {
      billingClient.disconnect();
    }
  }
}
