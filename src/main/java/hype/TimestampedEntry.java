/*
 * Pairs a key with the elapsed-realtime moment at which the entry was built.
 */
package hype;

import android.os.SystemClock;

public final class TimestampedEntry {
    public final String key;
    public final long startTime;

    public TimestampedEntry(ClockOwner clock, String key) {
        this.key = key;
        clock.getClock().getClass();
        // elapsedRealtime counts from boot, including sleep, so wall-clock changes do not affect
        // it.
        this.startTime = SystemClock.elapsedRealtime();
    }
}
