/*
 * Replays the launcher activity's lifecycle to an ordered list of observers, one event at a time,
 * from one shared current state. register catches a late observer up from INITIALIZED to that
 * state. moveTo walks the state up, calling observers in registration order, or down, calling them
 * newest first. Reaching DESTROYED drops every observer, and later registers are ignored.
 */
package hype;

import java.util.ArrayList;

/**
 * The launcher activity's lifecycle observers. An observer registered late is first brought up to
 * the current state, as with a lifecycle registry.
 */
public final class LifecycleObserverRegistry {
    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    public final ViewModelOwner owner;
    public final ArrayList<DefaultLifecycleObserver> observers = new ArrayList<>();
    public int state = INITIALIZED;

    public LifecycleObserverRegistry(ViewModelOwner owner) {
        this.owner = owner;
    }

    public void register(DefaultLifecycleObserver observer) {
        // A repeated observer is skipped, so it never hears an event twice.
        if (state == DESTROYED || observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        // For example, with state RESUMED, reached goes 2, 3, 4, giving onCreate, onStart,
        // onResume.
        int reached = INITIALIZED;
        while (reached < state) {
            reached++;
            up(observer, reached);
        }
    }

    public void unregister(DefaultLifecycleObserver observer) {
        observers.remove(observer);
    }

    /** Steps every observer up or down, one event at a time, to the target state. */
    public void moveTo(int target) {
        while (state < target) {
            state++;
            // Iterating a copy lets a callback register or unregister observers without breaking
            // the loop.
            for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
                up(observer, state);
            }
        }
        // Stops at INITIALIZED, because no event leaves it.
        while (state > target && state > INITIALIZED) {
            // Observers hear the downward events newest first.
            ArrayList<DefaultLifecycleObserver> copy = new ArrayList<>(observers);
            for (int i = copy.size() - 1; i >= 0; i--) {
                down(copy.get(i), state);
            }
            // The state drops only after the callbacks, so observers still see the state being
            // left.
            state--;
        }
        if (target == DESTROYED) {
            state = DESTROYED;
            observers.clear();
        }
    }

    private void up(DefaultLifecycleObserver observer, int reached) {
        switch (reached) {
            case CREATED:
                observer.onCreate(owner);
                break;
            case STARTED:
                observer.onStart(owner);
                break;
            case RESUMED:
                observer.onResume(owner);
                break;
        }
    }

    private void down(DefaultLifecycleObserver observer, int leaving) {
        switch (leaving) {
            case RESUMED:
                observer.onPause(owner);
                break;
            case STARTED:
                observer.onStop(owner);
                break;
            case CREATED:
                observer.onDestroy(owner);
                break;
        }
    }
}
