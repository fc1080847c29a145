package hype;

import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the listeners that follow a view model's lifecycle. */
public class ViewModelHolder {
    private final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    // The registry side: the state observers are brought to, the stack of parent states while an
    // event is passed on, whether one is being passed on, and the observers with their states.
    public LifecycleState targetState = LifecycleState.INITIALIZED;
    public final java.util.ArrayList outEvents = new java.util.ArrayList();
    public boolean handling;
    public final Observers observers = new Observers();
    // The lifecycle's coroutine scope, made on first use (ProfileInstaller.getCachedValue).
    public final java.util.concurrent.atomic.AtomicReference cache = new java.util.concurrent.atomic.AtomicReference();

    /** The observers, each with its ObserverValue. */
    public static final class Observers {
        public final GroupCollection target = new GroupCollection();
    }

    // The holder keeps its listeners itself, so it is its own store.
    public ViewModelHolder getStore() {
        return this;
    }

    public void addListener(Object listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeObserver(Object listener) {
        listeners.remove(listener);
    }

    /** Tells each lifecycle listener of the event, with this holder as its source. */
    public void handleLifecycleEvent(LifecycleEvent event) {
        ViewModelOwner source = () -> this;
        for (Object listener : listeners) {
            if (listener instanceof LifecycleEventListener) {
                ((LifecycleEventListener) listener).onStateChanged(source, event);
            }
        }
    }
}
