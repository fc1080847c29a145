/*
 * Holds one ContextChain as a CoroutineScope, returning it unchanged as the scope's context and
 * showing it in toString.
 */
package hype;

public final class CoroutineScopeWrapper implements CoroutineScope {
    public final ContextChain context;

    public CoroutineScopeWrapper(ContextChain coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public final ContextChain getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
