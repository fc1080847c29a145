// Stand-in for Play billing's BillingClientImpl (renamed into hype): only the members the launcher calls.
// An app store that answers unpaid: the setup succeeds, the purchase list is empty and no product is offered.
package hype;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class PlayBillingClient extends BillingConnection {
    public final PendingPurchasesConfig pendingPurchases;
    public final Context context;
    public final BillingManager purchasesListener;
    public final BillingBuilder builder;
    private Handler handler;

    public PlayBillingClient(PendingPurchasesConfig pendingPurchases, Context context, BillingManager listener, BillingBuilder builder) {
        this.pendingPurchases = pendingPurchases;
        this.context = context;
        this.purchasesListener = listener;
        this.builder = builder;
    }

    public PlayBillingClient(PendingPurchasesConfig pendingPurchases, Context context, BillingBuilder builder) {
        this(pendingPurchases, context, null, builder);
    }

    private boolean ready;

    public boolean isReady() {
        return ready;
    }

    // The setup succeeds; the listener gets the purchases, of which there are none.
    public void connect(PurchasesListener listener) {
        ready = true;
        listener.onPurchasesLoaded(java.util.Collections.emptyList());
    }

    public void disconnect() {
        ready = false;
    }

    // Nothing is submitted without a connected service; null tells the caller to report the failure.
    public static Future submitAsync(Callable call, long timeoutMs, Runnable onTimeout, Handler handler, ExecutorService executor) {
        return null;
    }

    public Handler getCallbackHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public ExecutorService getExecutor() {
        return null;
    }

    public Snapshot getFailureResult() {
        return BillingResults.UNAVAILABLE;
    }

    /** Queries the product for a purchase flow: none is offered, so the listener gets an empty list and nothing is bought. */
    public void startConnection(Object params, Object listener) {
        MultiTypeHolder products = new MultiTypeHolder((byte) 12, false);
        products.value = java.util.Collections.emptyList();
        ((BillingFlowHelper) listener).launchBillingFlow(products);
    }
}
