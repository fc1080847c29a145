package hype;

public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    // Fails with the given message (a second name of fail).
    public static void isSeekable(String message) {
        throw new IllegalStateException(message);
    }
}
