// Stand-in for com.android.launcher3.LauncherAppWidgetInfo (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.content.ComponentName;

import hype.LauncherItem;

public class LauncherAppWidgetInfo extends LauncherItem {
    public int appWidgetId = -1;
    public ComponentName providerName;
    public int restoreStatus;
    // The install progress (0-100) of the widget's app while it is being installed, else -1.
    public int installProgress = -1;

    public LauncherAppWidgetInfo() {
        this.itemType = 4;
    }
}
