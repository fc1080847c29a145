package hype;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

// kotlinx.coroutines' CancellableContinuationImpl under the launcher's name (mode first).
public class CancellableContinuation extends CancellableContinuationImpl<Object> {
    public CancellableContinuation(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void initialize() {
        initCancellability();
    }
}
