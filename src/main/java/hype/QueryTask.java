package hype;

import java.util.List;

/** Runs the purchases check once the billing connection answers. */
public final class QueryTask implements PurchasesListener {
    public final BillingManager manager;
    public final byte kind;

    public QueryTask(BillingManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onPurchasesLoaded(List list) {
        manager.processPurchases(list);
    }
}
