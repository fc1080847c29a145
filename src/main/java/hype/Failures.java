/*
 * Each method throws an unchecked exception and never returns. fail carries no message, and the
 * two argument methods behave the same.
 */
package hype;

// Throwing helpers for failed checks.
public final class Failures {
    private Failures() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
