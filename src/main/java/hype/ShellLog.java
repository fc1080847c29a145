package hype;

import android.util.Log;

// Logging and shared state of the shell code.
public final class ShellLog {
    // The class of Collections.synchronizedCollection's result, looked up once.
    public static Class synchronizedCollectionClass;

    private ShellLog() {
    }

    public static void logDebug(String tag, Throwable error) {
        Log.d(tag, "", error);
    }
}
