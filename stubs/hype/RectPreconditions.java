// Stand-in for Compose UI's precondition helpers: only the members the launcher calls.
package hype;

public final class RectPreconditions {
    private RectPreconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
