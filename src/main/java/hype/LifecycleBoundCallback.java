package hype;

/**
 * A callback that follows an activity's lifecycle: active between start and stop, disposed on
 * destroy.
 */
public interface LifecycleBoundCallback {
    void setActive(boolean active);

    void dispose();
}
