// Stand-in for Play billing's BillingClient (renamed into hype): only the members the launcher calls. It answers unpaid.
package hype;

import android.app.Activity;

public abstract class BillingConnection extends BillingClientHolder {

    // Failures are only logged by the real client; nothing to log here.
    public void logFailure(int reason, int operation, Object result) {
    }

    // No Play Store: the purchase flow never starts, so it never completes.
    public Snapshot launchFlow(Activity activity, FlowParams params) {
        return BillingResults.UNAVAILABLE;
    }

    // No Play Store: nothing can be acknowledged.
    public Snapshot acknowledge(PurchaseRecord purchase) {
        return BillingResults.UNAVAILABLE;
    }
}
