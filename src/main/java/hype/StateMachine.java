package hype;

/**
 * Owner of the suspend function that SuspendContinuation re-enters. Its state machine is not in
 * the tree: a resumed call finishes with the value it was resumed with.
 */
public class StateMachine {
    public StateMachine() {
    }

    public Object resume(Object a, Object b, Object c, Object d, SuspendContinuation continuation) {
        return continuation.value;
    }
}
