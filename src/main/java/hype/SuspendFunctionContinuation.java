package hype;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation base of compiled suspend functions: Kotlin's ContinuationImpl, so the state
 * machines run on real coroutines. invokeSuspendImpl is the renamed invokeSuspend.
 */
public abstract class SuspendFunctionContinuation extends ContinuationImpl {

    public SuspendFunctionContinuation(Continuation completion) {
        super((Continuation<Object>) completion);
    }

    public SuspendFunctionContinuation(Continuation completion, CoroutineContext context) {
        super((Continuation<Object>) completion, context);
    }

    // Subclasses with a state machine override this; one that only carries a context has none.
    public Object invokeSuspendImpl(Object result) {
        throw new UnsupportedOperationException("invokeSuspendImpl");
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return invokeSuspendImpl(result);
    }
}
