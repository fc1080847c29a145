package hype;

// Throws for a broken precondition.
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
