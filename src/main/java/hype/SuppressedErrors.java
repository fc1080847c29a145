package hype;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;

/** Static helpers the shrinker merged here. */
public final class SuppressedErrors {

    // Runs the node's block now, its reads observed (the one-pass stand-in tells of no later change).
    public static void postAction(AnimatorState node, Runnable block) {
        block.run();
    }
    private SuppressedErrors() {
    }

    /**
     * The suspend function that SuspendingContinuation4 re-enters. Its state machine is not in the
     * tree: a resumed call finishes with the value it was resumed with.
     */
    public static Object runSuspending(Object argument, Continuation continuation) {
        Object result = continuation instanceof SuspendingContinuation4
                ? ((SuspendingContinuation4) continuation).result
                : UnitValue.INSTANCE;
        // The frame itself reports suspended, so its caller is resumed from here.
        ContinuationRunner.complete(continuation, result);
        return result;
    }

    /**
     * Throws the exception into the continuation after a trip through the default dispatcher, so a
     * failure while setting up a call reaches the caller as a resumption, not as a direct throw.
     */
    @SuppressWarnings("unchecked")
    public static void record(Throwable exception, Continuation continuation) {
        Dispatchers.getDefault().dispatch(continuation.getContext(),
                () -> IntrinsicsKt.intercepted(continuation).resumeWith(ResultKt.createFailure(exception)));
    }

    // The error an error event carries, as it is reported.
    public static Throwable toError(ErrorEvent event, boolean wrapped) {
        return wrapped ? new RuntimeException(event.error) : event.error;
    }
}
