/*
 * Forwards the dispatch decision, the dispatching itself and the string form to the wrapped
 * kotlinx dispatcher. A subclass therefore behaves exactly as that dispatcher unless it overrides
 * these methods.
 */
package hype;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * A kotlinx.coroutines dispatcher that hands its work to one of the library's own dispatchers.
 */
public abstract class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public final kotlinx.coroutines.CoroutineDispatcher delegate;

    protected CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    /**
     * Whether a block runs inline or is dispatched is decided by the delegate alone.
     */
    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
