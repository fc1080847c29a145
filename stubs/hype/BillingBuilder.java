// Stand-in for Play billing's BillingClient.Builder (renamed into hype): only the members the launcher calls.
package hype;

import android.content.Context;

public final class BillingBuilder {
    public final Context context;
    public BillingManager listener;
    public PendingPurchasesConfig pendingPurchases;

    public BillingBuilder(Context context) {
        this.context = context;
    }

    // No extended (alternative billing) client here.
    public boolean isExtended() {
        return false;
    }
}
