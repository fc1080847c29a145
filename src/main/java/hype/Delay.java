package hype;

/** A dispatcher that can run a block, or resume a continuation, after a delay. */
public interface Delay {
    TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, ContextChain context);

    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);
}
