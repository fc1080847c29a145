/*
 * Continuation frame for a suspending Coordinator call. The saved fields carry locals across
 * suspensions, and invokeSuspend stores the result, sets the sign bit of label and re-enters
 * owner.doResume with this frame.
 */
package hype;

public final class SuspendingContinuation3 extends ContinuationBase {
    public int label;
    public final Coordinator owner;
    public long savedLong;
    public int savedOffset;
    public ScopeHandle savedState;
    public Object result;
    public Throwable failure;
    public int savedIndex;

    public SuspendingContinuation3(Coordinator coordinator, Continuation3 continuation) {
        super(continuation);
        this.owner = coordinator;
    }

    @Override // hype.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.doResume(null, this);
    }
}
