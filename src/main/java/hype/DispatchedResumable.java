package hype;

/**
 * A continuation paired with the dispatcher it resumes on (kotlinx.coroutines' DispatchedContinuation):
 * FontLoader.resumeCancellableWith stores the state and mode here before handing it to the dispatcher.
 */
public abstract class DispatchedResumable implements Resumable, Runnable {
    public final CoroutineDispatcher2 dispatcher;
    public final ContinuationTarget continuation;
    public Object state;
    public int resumeMode;
    // The thread context elements of the continuation's context, for updateThreadContext.
    public final Object countOrElement;

    public DispatchedResumable(CoroutineDispatcher2 dispatcher, ContinuationTarget continuation, Object countOrElement) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.countOrElement = countOrElement;
    }

    @Override
    public ContextChain getContext() {
        return continuation.getContext();
    }

    public abstract void handleFatalException(Throwable e);
}
