/*
 * Helper whose only method always throws IllegalStateException with the given message.
 */
package hype;

public final class StateErrors {
    private StateErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
