// Stand-in for Guava's null-element failure (renamed into hype): a NullPointerException.
package hype;

public final class NullErrors {
    private NullErrors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
