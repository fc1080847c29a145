// Stand-in for Play billing's BillingClientImpl (renamed into hype): only the members the launcher calls.
// There is no Play Store: the client never becomes ready and reports no purchases (unpaid).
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

    public boolean isReady() {
        return false;
    }

    // The billing service cannot be bound here, so the setup never finishes and the listener is not called.
    public void connect(PurchasesListener listener) {
    }

    public void disconnect() {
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

    /** Starts connecting for a product query; there is no Play Store, so the listener is never called back. */
    public void startConnection(Object params, Object listener) {
    }
}
