package hype;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

// kotlinx.coroutines' CancellableContinuationImpl under the launcher's name (mode first).
public class CancellableContinuation extends CancellableContinuationImpl<Object> implements ResultContinuation {
    public CancellableContinuation(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void initialize() {
        initCancellability();
    }

    // A cancellation handler given as a ValueMapper: it gets the cause.
    public final void invokeOnCancellation(ValueMapper handler) {
        invokeOnCancellation((kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) cause -> {
            handler.apply(cause);
            return kotlin.Unit.INSTANCE;
        });
    }
}
