// Stand-in for Play billing's queryPurchasesAsync task (renamed into hype): only the members the launcher calls.
package hype;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class QueryPurchasesCall implements Callable<Object> {
    public final PlayBillingClient client;
    public final PurchasesResponseCallback callback;
    public final String productType;

    public QueryPurchasesCall(PlayBillingClient client, PurchasesResponseCallback callback, String productType) {
        this.client = client;
        this.callback = callback;
        this.productType = productType;
    }

    // No billing service to ask: the answer is that the service is unavailable.
    @Override
    public Object call() {
        callback.onResponse(BillingResults.UNAVAILABLE);
        return null;
    }
}
