package hype;

import java.util.Collections;

/** Answer of the purchases query: the loaded purchases go through the purchase check. */
public final class PurchasesQueryCallback implements PurchasesResponseCallback {
    public final BillingManager manager;
    public final PurchaseHandler handler;
    public final byte kind;

    public PurchasesQueryCallback(BillingManager manager, PurchaseHandler handler, byte kind) {
        this.manager = manager;
        this.handler = handler;
        this.kind = kind;
    }

    // A bare result carries no purchases.
    @Override
    public void onResponse(Snapshot result) {
        new BillingFlowHelper(manager, handler, kind).onPurchasesLoaded(Collections.emptyList());
    }
}
