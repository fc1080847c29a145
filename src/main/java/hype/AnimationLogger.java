package hype;

public final class AnimationLogger {
    private AnimationLogger() {
    }

    // A failed state check.
    public static void logIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
