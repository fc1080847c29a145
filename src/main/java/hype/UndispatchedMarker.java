package hype;

// A coroutine started undispatched that keeps its thread context (kotlinx.coroutines' UndispatchedCoroutine):
// it tells whether the thread context may be restored after a resume.
public interface UndispatchedMarker {
    boolean clearThreadContext();
}
