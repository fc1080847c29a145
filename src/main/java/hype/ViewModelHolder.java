package hype;

import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the listeners that follow a view model's lifecycle. */
public class ViewModelHolder {
    private final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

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
