package hype;

// The states of a lifecycle, lowest first.
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
