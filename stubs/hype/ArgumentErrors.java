// Stand-in for Guava's checkArgument failure (renamed into hype): an IllegalArgumentException.
package hype;

public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
