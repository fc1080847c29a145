package hype;

/** Handles a purchase of the tracked product: acknowledges it, then passes the answer on. */
public final class PurchaseHandler implements PurchaseListener {
    public final BillingManager manager;
    public final byte kind;

    public PurchaseHandler(BillingManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public void handle(PurchaseRecord purchase) {
        PlayBillingClient client = manager.billingClient;
        if (client == null) {
            return;
        }
        new BillingFlowHelper(manager, purchase, kind).handleResponse(client.acknowledge(purchase));
    }

    @Override
    public void onPurchase(PurchaseRecord purchase) {
        handle(purchase);
    }
}
