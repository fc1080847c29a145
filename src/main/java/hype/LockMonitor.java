package hype;

/**
 * A monitor object tagged with a kind byte, used with synchronized; also holds the shared checks
 * and the hidden-string lookup the shrinker merged into it.
 */
public final class LockMonitor {
    public final byte kind;

    public LockMonitor(byte kind) {
        this.kind = kind;
    }

    /** Hidden string for the id: an opaque token, never the text. */
    public static String trace(long id) {
        return Preconditions3.lookupString(id);
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    @Override
    public String toString() {
        return "LockMonitor[" + kind + "]";
    }
}
