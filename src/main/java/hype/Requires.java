/*
 * Throws NullPointerException with the caller's message when the value is null, and otherwise
 * returns the value unchanged.
 */
package hype;

public final class Requires {
    private Requires() {
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
