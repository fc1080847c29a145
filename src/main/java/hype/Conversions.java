package hype;

/** Static helpers the shrinker merged here. */
public final class Conversions {
    private Conversions() {
    }

    /** The option stored under key in the request's extras. */
    public static Object get(Operation op, Object key) {
        return op.headers.get(key);
    }
}
