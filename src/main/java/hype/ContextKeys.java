package hype;

// Index of the dispatcher key among the context keys (read, unused, by ForwardingCoroutineContext).
public final class ContextKeys {
    public static final int KEY_INDEX = 0;

    private ContextKeys() {
    }
}
