package hype;

import kotlin.coroutines.EmptyCoroutineContext;

// Kotlin's EmptyCoroutineContext seen as a ContextChain.
public final class EmptyContext {
    public static final ContextChain kind = WrappedContext.wrap(EmptyCoroutineContext.INSTANCE);

    private EmptyContext() {
    }
}
