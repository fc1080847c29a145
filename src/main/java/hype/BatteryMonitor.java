package hype;

import android.content.Context;

/**
 * How a private-section item in the last row is decorated: roundRegions holds 8 for the first
 * column and 16 for the last column or last item.
 */
public final class BatteryMonitor {
    public final Context context;
    public final int roundRegions;

    public BatteryMonitor(Context context, int roundRegions) {
        this.context = context;
        this.roundRegions = roundRegions;
    }

    public final boolean hasFlag(int flag) {
        return (roundRegions & flag) != 0;
    }
}
