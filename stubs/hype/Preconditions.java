// Stand-in for Compose's precondition helpers: only the members the launcher calls.
package hype;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
