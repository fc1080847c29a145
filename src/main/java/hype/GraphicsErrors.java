package hype;

/** Throws helpers. */
public final class GraphicsErrors {
    private GraphicsErrors() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
