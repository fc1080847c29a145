/*
 * Static helper that throws IllegalStateException carrying the given message.
 */
package hype;

public final class Check {
    private Check() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
