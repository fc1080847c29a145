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
}
