package hype;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * A launched coroutine (kotlinx's StandaloneCoroutine); made inactive it waits until started, and
 * starting it runs runTask. reportError completes it with a failure.
 */
public abstract class Lazy2 extends AbstractCoroutine<Object> {
    public Lazy2(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /** What starting the coroutine does. */
    public void runTask() {
    }

    @Override
    protected void onStart() {
        runTask();
    }

    /** Completes the coroutine with the result (a ResultFailure completes it with its exception). */
    public void reportError(Object result) {
        if (result instanceof ResultFailure) {
            resumeWith(kotlin.ResultKt.createFailure(((ResultFailure) result).exception));
        } else {
            resumeWith(result);
        }
    }
}
