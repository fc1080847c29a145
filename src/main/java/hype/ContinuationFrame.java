package hype;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation base of compiled suspend functions under another name: Kotlin's ContinuationImpl.
public abstract class ContinuationFrame extends ContinuationImpl {

    public ContinuationFrame(Continuation completion) {
        super((Continuation<Object>) completion);
    }
}
