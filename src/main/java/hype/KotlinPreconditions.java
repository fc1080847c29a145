package hype;

/** Kotlin's error() under its renamed name. */
public final class KotlinPreconditions {
    private KotlinPreconditions() {
    }

    /** Throws IllegalStateException with the message. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
