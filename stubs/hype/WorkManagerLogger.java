// Stand-in for androidx.work.Logger (an AAR), renamed: WorkManager's logger, writing to the Android log.
package hype;

import android.util.Log;

public class WorkManagerLogger {
    private static final WorkManagerLogger INSTANCE = new WorkManagerLogger();

    /** The process's logger. */
    public static WorkManagerLogger get() {
        return INSTANCE;
    }

    /** Logs an error. */
    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
