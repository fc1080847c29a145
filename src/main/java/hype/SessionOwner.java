package hype;

/** Opens a session for the work of one coroutine. */
public interface SessionOwner {
    Session createSession();
}
