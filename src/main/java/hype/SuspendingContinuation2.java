package hype;

/**
 * Resume state for SuspendingTask.execute. label records where to continue, and result holds the
 * value resumed with.
 */
public final class SuspendingContinuation2 extends ContinuationBase {
    public final SuspendingTask outer;
    public int label;
    public Object result;
    public ArgumentCallback helper;

    public SuspendingContinuation2(SuspendingTask task, ContinuationBase completion) {
        super(completion);
        this.outer = task;
    }

    @Override
    public final Object resumeSuspended(Object obj) {
        this.result = obj;
        // Marks the call as resumed so the suspending method continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(null, 0.0f, null, this);
    }
}
