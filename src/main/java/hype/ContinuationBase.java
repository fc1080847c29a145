package hype;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation base of compiled suspend functions: Kotlin's ContinuationImpl; resume is the
 * renamed invokeSuspend.
 */
public abstract class ContinuationBase extends ContinuationImpl {

    public ContinuationBase(Continuation completion) {
        super((Continuation<Object>) completion);
    }

    // Subclasses override either resume or invokeSuspend itself.
    public Object resume(Object result) {
        return resumeSuspended(result);
    }

    // Further renamed invokeSuspend names some subclasses override instead.
    public Object resumeSuspended(Object result) {
        return resumeStep(result);
    }

    public Object resumeStep(Object result) {
        throw new UnsupportedOperationException("resume");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return resume(result);
    }
}
