package hype;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation base of compiled suspend functions under another name: Kotlin's ContinuationImpl;
 * subclasses override invokeSuspend.
 */
public abstract class ContinuationStep extends ContinuationImpl {

    public ContinuationStep(Continuation completion) {
        super((Continuation<Object>) completion);
    }
}
