package hype;

final public class LayoutContinuation extends ContinuationImpl {

    public Object result;
    public final ItemLayout owner;
    public int flags;

    public LayoutContinuation(ItemLayout $outer, Continuation3 completion) {
        super(completion);
        owner = $outer;
    }

    /**
     * Re-enters layout with this continuation so it resumes from its saved state rather than
     * starting over.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells the state machine that it is being resumed.
        flags |= Integer.MIN_VALUE;
        return owner.layout(null, this);
    }
}
