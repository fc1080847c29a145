// Stand-in for com.android.launcher3.DeviceProfile (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.content.Context;
import android.content.res.Configuration;

public class DeviceProfile {
    public final boolean isTablet;
    public final boolean isLandscape;

    public DeviceProfile(Context context) {
        Configuration config = context.getResources().getConfiguration();
        isTablet = config.smallestScreenWidthDp >= 600;
        isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isTablet() {
        return isTablet;
    }

    /** A phone in landscape puts the dock in a vertical bar at the side. */
    public boolean isVerticalBarLayout() {
        return isLandscape && !isTablet;
    }
}
