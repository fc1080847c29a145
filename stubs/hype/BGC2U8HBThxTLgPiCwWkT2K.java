// Stand-in for androidx.work.Logger (an AAR), renamed: WorkManager's logger, writing to the Android log.
package hype;

import android.util.Log;

public class BGC2U8HBThxTLgPiCwWkT2K {
    private static final BGC2U8HBThxTLgPiCwWkT2K INSTANCE = new BGC2U8HBThxTLgPiCwWkT2K();

    /** The process's logger. */
    public static BGC2U8HBThxTLgPiCwWkT2K get() {
        return INSTANCE;
    }

    /** Logs an error. */
    public void XPOImbX87MfQzWhUjNGDTEHDBNVE(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
