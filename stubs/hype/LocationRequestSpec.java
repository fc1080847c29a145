// Stand-in for Play services' CurrentLocationRequest (renamed into hype): only the members the launcher calls.
package hype;

import android.os.WorkSource;

/**
 * Keeps each setting as given, unchecked, unlike Play services' builder, which rejects invalid
 * values.
 */
public final class LocationRequestSpec {
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final int priority;
    public final long durationMillis;
    public final boolean bypass;
    public final int throttleBehavior;
    public final WorkSource workSource;
    public final Object impersonation;

    public LocationRequestSpec(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis, boolean bypass,
            int throttleBehavior, WorkSource workSource, Object impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.bypass = bypass;
        this.throttleBehavior = throttleBehavior;
        this.workSource = workSource;
        this.impersonation = impersonation;
    }
}
