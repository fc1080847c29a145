package hype;

/** Holds one listener; setting null detaches it. */
public final class ListenerSlot {
    public volatile Object listener;

    public void setListener(Object listener) {
        this.listener = listener;
    }
}
