// Stand-in for the measurement service's logger (Firebase Analytics, renamed into hype): only the members the launcher calls.
package hype;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = "FA";

    public void log(String message) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, message);
        }
    }

    public void logValue(long value, String message) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, message + ": " + value);
        }
    }

    public void info(String message) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, message);
        }
    }
}
