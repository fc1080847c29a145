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

    // A value of a type the caller cannot handle.
    public static void reportUnsupported() {
        throw new IllegalArgumentException();
    }

    // Logs a message about an animator.
    public static void log(android.animation.Animator anim, String message) {
        android.util.Log.e("AnimationLogger", message + anim);
    }
}
