/*
 * Suspend frame that holds the state of a pending ActionDispatcher.dispatch call and re-enters
 * that call when resumed.
 */
package hype;

public final class ContinuationState3 extends SuspendFrame {
    public int flags;
    public Object result;
    public Object state;
    public ContextChain chain;
    public Object cachedValue;

    public ContinuationState3(CompletionCallback completion) {
        super(completion);
    }

    /* Stores the result and re-enters the suspended dispatch call. */
    @Override
    public Object resume(Object value) {
        this.result = value;
        // Sets the sign bit of flags and leaves the lower bits intact. This frame is then passed
        // as dispatch's last argument, with the others null.
        this.flags |= Integer.MIN_VALUE;
        return ActionDispatcher.dispatch(null, null, null, null, this);
    }
}
