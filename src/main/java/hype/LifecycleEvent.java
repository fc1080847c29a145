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
}
