package hype;

public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
