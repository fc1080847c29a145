/*
 * Continuation that stores the resumed result, sets the sign bit of label and calls the owner's
 * invoke again with itself as the continuation.
 */
package hype;

public final class ResumeContinuation extends SuspendFunctionContinuation {
    public int label;
    public Object result;
    public final SuspendingCall owner;

    public ResumeContinuation(SuspendingCall owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspendImpl(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
