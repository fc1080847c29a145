// Stand-in for Kotlin's ContinuationImpl under its own name in hype: the continuation base of compiled suspend functions.
package hype;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super((Continuation<Object>) completion);
    }
}
