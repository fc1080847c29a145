/*
 * A continuation whose resume records the result, flags itself as resumed and hands itself back to
 * DispatchSource.dispatch together with its stored source.
 */
package hype;

public final class ContinuationNode extends Continuation {

    public GroupInfo group;
    public int flags;
    public BaseLambda callback;
    public Object result;
    public DispatchSource dispatcher;
    public final DispatchSource source;

    public ContinuationNode(DispatchSource source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    // Stores the result, marks the continuation as resumed and re-enters the dispatcher
    @Override
    public final Object resume(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the other flag bits stay as they
        // were.
        this.flags |= Integer.MIN_VALUE;
        return DispatchSource.dispatch(this.source, null, null, this);
    }

}
