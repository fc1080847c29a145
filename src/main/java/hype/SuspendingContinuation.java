package hype;

public final class SuspendingContinuation extends SuspendFunctionContinuation {
    public int label;
    public Object result;

    public SuspendingContinuation(Continuation3 continuationHolder) {
        super(continuationHolder);
    }

    // Stores the resume result, flags the call as resumed and re-enters the suspending function.
    @Override
    public final Object invokeSuspendImpl(Object obj) {
        this.result = obj;
        // OR keeps the state index in the low bits and only adds bit 31.
        this.label |= (int)Integer.MIN_VALUE;
        ContinuationRunner.run(null, null, this);
        // Always returns the suspended marker, whatever run returns.
        return CoroutineIntrinsics.COROUTINE_SUSPENDED;
    }
}
