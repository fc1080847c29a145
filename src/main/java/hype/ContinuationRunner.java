package hype;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * The suspend function that SuspendingContinuation re-enters. Its state machine is not in the tree:
 * a resumed call finishes with the value it was resumed with.
 */
public final class ContinuationRunner {
    private ContinuationRunner() {
    }

    public static Object run(Object receiver, Object argument, Continuation continuation) {
        Object result = continuation instanceof SuspendingContinuation
                ? ((SuspendingContinuation) continuation).result
                : UnitValue.INSTANCE;
        // The frame itself reports suspended, so its caller is resumed from here.
        complete(continuation, result);
        return result;
    }

    /** Hands result on to the caller of frame (its completion). */
    @SuppressWarnings("unchecked")
    public static void complete(Continuation frame, Object result) {
        Continuation completion = frame instanceof BaseContinuationImpl
                ? ((BaseContinuationImpl) frame).getCompletion()
                : null;
        if (completion != null) {
            completion.resumeWith(result);
        }
    }
}
