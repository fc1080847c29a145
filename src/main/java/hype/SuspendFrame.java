package hype;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation base of compiled suspend functions under another name: Kotlin's ContinuationImpl;
 * resume is the renamed invokeSuspend.
 */
public abstract class SuspendFrame extends ContinuationImpl {

    public SuspendFrame(Continuation completion) {
        super((Continuation<Object>) completion);
    }

    // Subclasses override either resume or invokeSuspend itself.
    public Object resume(Object result) {
        throw new UnsupportedOperationException("resume");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return resume(result);
    }
}
