package hype;


// Work whose end can be awaited; await returns COROUTINE_SUSPENDED when it suspends.
public interface AwaitableTask {
    Object await(Object continuation);
}
