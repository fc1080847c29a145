/*
 * Holds the locals and resume point of a suspended call into a StateMachine, so that resuming
 * re-enters the owner's resume method with this object as its frame.
 */
package hype;

public final class SuspendContinuation extends ContinuationBase {
    public final StateMachine owner;
    public Continuation2 animator;
    public Continuation2 caller;
    public Job job;
    public Continuation2 completion;
    public Continuation2 parent;
    public ContinuationFrame callerFrame;
    public Object value;
    public Object result;
    public int label;

    public SuspendContinuation(StateMachine owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.value = value;
        // Sets the top bit of label before re-entering the owner, passing this frame as the only
        // non-null argument.
        this.label |= 0x80000000;
        return this.owner.resume(null, null, null, null, this);
    }
}
