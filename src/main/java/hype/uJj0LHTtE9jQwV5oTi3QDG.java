package hype;

/** Kotlin's error() under its renamed name. */
public final class uJj0LHTtE9jQwV5oTi3QDG {
    private uJj0LHTtE9jQwV5oTi3QDG() {
    }

    /** Throws IllegalStateException with the message. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
