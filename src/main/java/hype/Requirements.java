package hype;

// Kotlin's require(): a failed requirement is an IllegalArgumentException.
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
