// Stand-in for Play billing's BillingClient consume call (renamed into hype): only the members the launcher calls. It answers unpaid.
package hype;

public abstract class BillingClientHolder {
    // No Play Store: nothing is consumed and the listener is not called.
    public void consumeAsync(PurchaseRequest request, Object listener) {
    }
}
