package hype;

import android.util.Log;

/**
 * Records errors the launcher recovers from (it logs them; no crash service is linked), and
 * fails with a message where a required value is missing.
 */
public final class ErrorReporter {

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    /** Key of the blur style local. */
    public static final Object STYLE_KEY = new Object();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /** Records a handled error; the caller goes on. */
    public void report(Throwable throwable) {
        Log.w("ErrorReporter", "Non-fatal error", throwable);
    }

    /** Fails with the message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
