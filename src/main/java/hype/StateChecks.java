package hype;

// A failed state check throws IllegalStateException with its message.
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
