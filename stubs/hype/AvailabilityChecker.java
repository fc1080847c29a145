// Stand-in for Play services' availability check (GoogleApiAvailability, renamed into hype): only the members the launcher calls.
package hype;

import android.content.Context;

public final class AvailabilityChecker {
    /** ConnectionResult.SERVICE_MISSING: there are no Play services here. */
    public static final int SERVICE_MISSING = 1;
    public static final Object LOCK = new Object();
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    /** 0 when Play services of at least minVersion are usable; here always SERVICE_MISSING. */
    public int checkAvailability(Context context, int minVersion) {
        return SERVICE_MISSING;
    }
}
