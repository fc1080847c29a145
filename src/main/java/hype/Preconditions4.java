package hype;

public final class Preconditions4 {
    private Preconditions4() {
    }

    /** A failed argument requirement. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A value outside its range: the message ends with the range. */
    public static void failRange(String message, kotlin.ranges.IntRange range) {
        fail(message + range);
    }

    /** A failed state requirement. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed argument requirement, under the name the transition factory uses. */
    public static void checkArgument(String message) {
        fail(message);
    }

    /** A bad value that is reported and passed over. */
    public static void reportInvalid(String message) {
        android.util.Log.w("Preconditions", message);
    }
}
