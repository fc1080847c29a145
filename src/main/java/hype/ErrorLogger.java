package hype;

import android.util.Log;

/**
 * Logs failures that are caught and not passed on.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable t) {
        Log.e("SesameBridge", "caught", t);
    }
}
