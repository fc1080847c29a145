package hype;

/** Argument checks, and hidden strings looked up by id. */
public final class Conditions {
    private Conditions() {
    }

    public static String checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    // The text is hidden; an opaque token stands for it.
    public static String trace(long id) {
        return Preconditions3.lookupString(id);
    }
}
