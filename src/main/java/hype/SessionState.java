package hype;

import kotlin.coroutines.Continuation;

/**
 * A session whose suspending resume is re-entered by ResumeContinuation2. The body of resume is
 * not in the tree; a concrete session supplies it.
 */
public abstract class SessionState {

    /** Suspend function: the last argument is the continuation; may return the suspended marker. */
    public abstract Object resume(Object first, Object second, Continuation continuation);
}
