// Stand-in for Play billing's extended BillingClientImpl (renamed into hype): same unpaid client.
package hype;

import android.content.Context;

public final class ExtendedPlayBillingClient extends PlayBillingClient {
    public ExtendedPlayBillingClient(PendingPurchasesConfig pendingPurchases, Context context, BillingManager listener, BillingBuilder builder) {
        super(pendingPurchases, context, listener, builder);
    }

    public ExtendedPlayBillingClient(PendingPurchasesConfig pendingPurchases, Context context, BillingBuilder builder) {
        super(pendingPurchases, context, builder);
    }
}
