package hype;

// Completion wrapper for resuming a coroutine
public final class ResumeContinuation3 extends ContinuationFrame {
    // Handles the result and dispatches to the next step
    public final SuspendHandler handler;
    public Object result;
    public int flags;

    public ResumeContinuation3(SuspendHandler handler, ContinuationFrame continuation) {
        super(continuation);
        this.handler = handler;
    }

    // Called by the coroutine runtime with the completion value
    @Override
    public final Object invokeSuspend(Object rawResult) {
        // The result is stored before the handler runs, because the handler reads it from this
        // frame.
        this.result = rawResult;
        // Sets only the top bit of flags and keeps the other bits.
        this.flags |= Integer.MIN_VALUE;
        return this.handler.handleResult(this);
    }
}
