package hype;

/** The shared handler used when no other is configured; it holds no state. */
public final class DefaultHandler {
    public static final DefaultHandler INSTANCE = new DefaultHandler();

    private DefaultHandler() {
    }
}
