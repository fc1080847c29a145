package hype;

import android.graphics.Bitmap;

/** Static helpers the shrinker merged: failed checks and the default bitmap config. */
public final class ArgError {
    private ArgError() {
    }

    /** A failed argument check. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A missing value that must be there: a failed state check. */
    public static void shouldNotBeNull(String message) {
        throw new IllegalStateException(message);
    }

    /** From API 26 on, bitmaps default to the hardware config. */
    public static Bitmap.Config getDefaultConfig() {
        return Bitmap.Config.HARDWARE;
    }
}
