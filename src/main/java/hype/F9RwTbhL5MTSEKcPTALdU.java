package hype;

/** Throws helpers. */
public final class F9RwTbhL5MTSEKcPTALdU {
    private F9RwTbhL5MTSEKcPTALdU() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
