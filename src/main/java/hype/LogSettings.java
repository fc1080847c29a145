package hype;

import android.util.Log;

/** The lowest log level the trackers write. */
public final class LogSettings {
    public static int level = Log.INFO;

    private LogSettings() {
    }
}
