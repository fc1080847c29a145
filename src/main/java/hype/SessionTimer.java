package hype;

import android.os.SystemClock;

/** Measures how long the current engagement has lasted. */
public final class SessionTimer {
    private long startElapsed = SystemClock.elapsedRealtime();

    /** Starts measuring afresh from now. */
    public void reset() {
        startElapsed = SystemClock.elapsedRealtime();
    }

    public long elapsed() {
        return SystemClock.elapsedRealtime() - startElapsed;
    }
}
