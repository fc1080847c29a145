package hype;

/**
 * A listener added to an activity's lifecycle holder.
 */
public interface LifecycleListener {
}
