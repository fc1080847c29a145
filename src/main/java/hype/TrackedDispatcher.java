package hype;

// A dispatcher carrying a marker that a ForwardingCoroutineContext clears when it drops the dispatcher.
public abstract class TrackedDispatcher extends CoroutineDispatcher2 {
    public int marker;
}
