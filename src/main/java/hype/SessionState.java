package hype;

import kotlin.coroutines.Continuation;

/**
 * A session whose suspending resume is re-entered by ResumeContinuation2. The body of resume is
 * not in the tree; a concrete session supplies it.
 */
public abstract class SessionState {
    /** The handle the session takes next; active until it is released. */
    public Handle pendingState;
    public boolean active;
    /** The store of the session's data, and the handle last read from it. */
    public final SessionStore invoker = new SessionStore();
    public Handle handle;

    /** Suspend function: the last argument is the continuation; may return the suspended marker. */
    public abstract Object resume(Object first, Object second, Continuation continuation);

    public abstract void release();

    /** Suspend function: waits for the result of the request with this id. */
    public abstract Object awaitResult(Object id, RequestCategory category, Continuation continuation);
}
