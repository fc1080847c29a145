/*
 * Resumes a suspending call by storing the incoming result, marking the label and re-invoking the
 * dispatcher's execute with itself.
 */
package hype;

public final class ResumingContinuation extends SuspendFunctionContinuation {
    public Object result;
    public int label;
    public final SuspendTarget dispatcher;

    public ResumingContinuation(SuspendTarget dispatcher, Continuation3 completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspendImpl(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label and leaves its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.execute(null, this);
    }
}
