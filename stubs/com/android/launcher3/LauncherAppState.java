// Stand-in for com.android.launcher3.LauncherAppState (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.content.Context;

import hype.GridProfile;

public class LauncherAppState {
    private static volatile LauncherAppState instance;

    public final Context context;
    public final IconCache iconCache;
    private final GridProfile gridProfile;

    private LauncherAppState(Context context, GridProfile gridProfile) {
        this.context = context;
        this.iconCache = new IconCache(context);
        this.gridProfile = gridProfile;
    }

    /**
     * The app state, made on first use (the launcher makes it when it is created), with the grid
     * of upstream InvariantDeviceProfile's default options for the display: 5x5 from 406dp wide,
     * else 4x4.
     */
    public static LauncherAppState getInstance(Context context) {
        if (instance == null) {
            synchronized (LauncherAppState.class) {
                if (instance == null) {
                    int size = context.getResources().getConfiguration().smallestScreenWidthDp >= 406 ? 5 : 4;
                    instance = new LauncherAppState(context.getApplicationContext(), new GridProfile(size, size));
                }
            }
        }
        return instance;
    }

    /** The app state, or null while the launcher has not created it. */
    public static LauncherAppState getInstanceIfExists() {
        return instance;
    }

    /** The app state, or null while the launcher has not created it. */
    public static LauncherAppState getInstanceNoCreate() {
        return instance;
    }

    /** The grid the device profile chose. */
    public GridProfile getGridProfile() {
        return gridProfile;
    }
}
