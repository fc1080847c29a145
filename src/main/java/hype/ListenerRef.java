package hype;

/**
 * A listener registered with a ListenerSet, pointing back at its set.
 */
public final class ListenerRef {
    public final ListenerSet listenerSet;

    public ListenerRef(ListenerSet listenerSet) {
        this.listenerSet = listenerSet;
    }
}
