/*
 * Walks a continuation's caller frames upward and returns the first frame that is an
 * UndispatchedMarker. It gives null when none is found or when the continuation is not a stack
 * frame.
 */
package hype;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

// Finds the undispatched coroutine (if any) among the callers of a continuation.
public final class UndispatchedSupport {
    private UndispatchedSupport() {
    }

    public static UndispatchedMarker updateUndispatchedCompletion(ContinuationTarget continuation, ContextChain context, Object oldValue) {
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        // The walk ends when getCallerFrame returns null at the top of the chain.
        while (frame != null) {
            if (frame instanceof UndispatchedMarker) {
                return (UndispatchedMarker) frame;
            }
            frame = frame.getCallerFrame();
        }
        return null;
    }
}
