package hype;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation base of compiled suspend functions under another name: Kotlin's ContinuationImpl;
 * resume is the renamed invokeSuspend.
 */
public abstract class Continuation extends ContinuationImpl {

    public Continuation(kotlin.coroutines.Continuation completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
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
