// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, an AAR): only the members the launcher calls.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // A repeated observer is kept twice and told twice; the library ignores the repeat.
        observers.add(observer);
        // A new observer is brought up to the current state, one event at a time.
        State reached = State.INITIALIZED;
        while (reached.compareTo(state) < 0) {
            Event up = Event.upFrom(reached);
            dispatch(observer, up);
            reached = up.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State target) {
        while (state.compareTo(target) < 0) {
            handleLifecycleEvent(Event.upFrom(state));
        }
        while (state.compareTo(target) > 0) {
            handleLifecycleEvent(Event.downFrom(state));
        }
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        // Down events too reach observers in the order added; the library calls them in reverse
        // when moving down.
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            dispatch(observer, event);
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
            switch (event) {
                case ON_CREATE: o.onCreate(owner); break;
                case ON_START: o.onStart(owner); break;
                case ON_RESUME: o.onResume(owner); break;
                case ON_PAUSE: o.onPause(owner); break;
                case ON_STOP: o.onStop(owner); break;
                case ON_DESTROY: o.onDestroy(owner); break;
                default: break;
            }
        }
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }
}
