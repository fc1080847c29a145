package hype;

import android.util.Log;

/**
 * Logs failures that are caught and not passed on.
 */
public final class ErrorLogger {

    // The style with its defaults for the layout direction; the stand-in's styles keep unset parts unset.
    public static BlurStyle resolveWith(BlurStyle style, Object layoutDirection) {
        return style;
    }
    private ErrorLogger() {
    }

    public static void log(Throwable t) {
        Log.e("SesameBridge", "caught", t);
    }
}
