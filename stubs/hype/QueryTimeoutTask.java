// Stand-in for Play billing's query timeout handler (renamed into hype): only the members the launcher calls.
package hype;

public final class QueryTimeoutTask implements Runnable {
    public final PlayBillingClient client;
    public final PurchasesResponseCallback callback;
    public final byte kind;

    public QueryTimeoutTask(PlayBillingClient client, PurchasesResponseCallback callback, byte kind) {
        this.client = client;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.logFailure(24, 9, BillingResults.TIMED_OUT);
        callback.onResponse(BillingResults.TIMED_OUT);
    }
}
