package hype;


// A piece of suspending work; execute takes the caller's continuation and returns
// COROUTINE_SUSPENDED when it suspends.
public interface SuspendingTask {
    Object execute(Object continuation);
}
