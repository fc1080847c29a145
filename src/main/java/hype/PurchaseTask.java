package hype;

/**
 * Billing blocks run in a coroutine; the id picks the body. 2 queries the purchases, so a purchase
 * made elsewhere is found (the billing service decides; the app never assumes one).
 */
public final class PurchaseTask extends SuspendBlock implements TwoArgFunction {
    public final byte id;

    public PurchaseTask(byte id) {
        this(id, null);
    }

    public PurchaseTask(byte id, CoroutineContinuation completion) {
        super(2, completion);
        this.id = id;
    }

    @Override
    public CoroutineContinuation create(CoroutineContinuation completion, Object value) {
        return new PurchaseTask(id, completion);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((PurchaseTask) create(SuspendBlock.adapt(completion), receiver))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        switch (id) {
            case 2:
                new BillingManager().queryPurchases();
                break;
            default:
                break;
        }
        return UnitValue.INSTANCE;
    }
}
