/*
 * Both methods always throw IllegalStateException, so callers can treat a call as ending that code
 * path.
 */
package hype;

// Composition consistency checks: a broken invariant throws.
public final class CompositionChecks {
    private CompositionChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        // The message is wrapped in fixed text that marks it as an internal runtime error.
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose "
                + "internal runtime API (" + message + ").");
    }
}
