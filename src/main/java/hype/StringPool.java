package hype;

public final class StringPool {
    private StringPool() {
    }

    // The pooled strings are not shipped: an id maps to an opaque token, the same one each time.
    public static String get(long id) {
        return "\u0000s" + id;
    }
}
