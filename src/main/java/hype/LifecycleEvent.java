package hype;

/** A lifecycle event, as androidx.lifecycle's Lifecycle.Event. */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    public static final Marker2 Companion = new Marker2();

    /** The state a lifecycle is in right after this event. */
    public LifecycleState getTarget() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}
