/*
 * Throws IllegalArgumentException with the given message and never returns normally.
 */
package hype;

public final class FailureUtils {
    private FailureUtils() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
