/*
 * Raises an IndexOutOfBoundsException carrying the caller's message; never returns normally.
 */
package hype;

public final class IndexErrors {
    private IndexErrors() {
    }

    public static void throwOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
