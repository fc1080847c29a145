package hype;

/** Identifies a registered location listener by its holder and listener type. */
public final class LocationCallbackWrapper {
    public final Object listener;
    public final String type;

    public LocationCallbackWrapper(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }
}
