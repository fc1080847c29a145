package hype;

/**
 * An observer of a lifecycle holder with the state it has been brought to.
 */
public final class ObserverValue {
    public LifecycleState state;
    public final LifecycleEventListener observer;

    public ObserverValue(LifecycleEventListener observer, LifecycleState initialState) {
        this.observer = observer;
        this.state = initialState;
    }

    /** Tells the observer of the event and moves its state to the event's target. */
    public void dispatch(ViewModelOwner owner, LifecycleEvent event) {
        LifecycleState newState = event.getTarget();
        if (newState.compareTo(this.state) < 0) {
            this.state = newState;
        }
        this.observer.onStateChanged(owner, event);
        this.state = newState;
    }
}
