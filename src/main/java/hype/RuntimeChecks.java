/*
 * Reports a failure by throwing IllegalStateException with the given message.
 */
package hype;

/** Failure reporting. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
