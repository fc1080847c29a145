package hype;


// A piece of suspending work; execute takes the caller's continuation and returns
// COROUTINE_SUSPENDED when it suspends.
public interface SuspendingTask {
    Object execute(Object continuation);

    // The suspending variant SuspendingContinuation2 re-enters; its state machine is not in the
    // tree: a resumed call finishes with the value it was resumed with.
    default Object execute(Object target, float fraction, Object extra, Object continuation) {
        return continuation instanceof SuspendingContinuation2
                ? ((SuspendingContinuation2) continuation).result
                : UnitValue.INSTANCE;
    }
}
