package hype;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the launcher's suspend blocks: Kotlin's SuspendLambda, so the blocks run on real
 * coroutines. Subclasses build their copy through create(completion, value).
 */
public abstract class SuspendBlock extends SuspendLambda implements CoroutineContinuation {

    public SuspendBlock(int arity, CoroutineContinuation completion) {
        super(arity, completion);
    }

    public abstract CoroutineContinuation create(CoroutineContinuation completion, Object value);

    // kotlinx.coroutines starts a block through this form; its completion is handed on as is.
    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation<?>) create(adapt(completion), value);
    }

    // A library continuation under the launcher's name.
    public static CoroutineContinuation adapt(Object completion) {
        return completion instanceof CoroutineContinuation
                ? (CoroutineContinuation) completion
                : new Completion((Continuation<Object>) completion);
    }

    // Passes the block's result to a library continuation that is not one of ours; BaseLambda's
    // copies use it too, under their name Continuation3.
    static final class Completion implements CoroutineContinuation, Continuation3<Object> {
        final Continuation<Object> delegate;

        Completion(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
