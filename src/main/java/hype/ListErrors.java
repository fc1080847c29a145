/*
 * Static throw helpers for list code; every method here always throws.
 */
package hype;

public final class ListErrors {
    private ListErrors() {
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwEmpty() {
        throw new java.util.NoSuchElementException("List is empty.");
    }
}
