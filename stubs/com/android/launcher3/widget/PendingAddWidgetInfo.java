// Stand-in for com.android.launcher3.widget.PendingAddWidgetInfo (upstream launcher framework): a widget of the widgets list, not yet bound, with the cells its size takes on a page; only the members the launcher calls.
package com.android.launcher3.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;

import com.android.launcher3.CellLayout;
import com.android.launcher3.LauncherAppWidgetInfo;

public class PendingAddWidgetInfo extends hype.LauncherItem {
    public final AppWidgetProviderInfo info;

    public PendingAddWidgetInfo(AppWidgetProviderInfo info, CellLayout page) {
        this.info = info;
        this.itemType = 4;
        this.user = info.getProfile();
        this.spanX = Math.min(page.countX, Math.max(1, (int) Math.ceil(info.minWidth / (double) page.cellWidth)));
        this.spanY = Math.min(page.countY, Math.max(1, (int) Math.ceil(info.minHeight / (double) page.cellHeight)));
    }

    /** The widget bound to a new id of the launcher's host, at this size; null when the launcher may not bind it. */
    public LauncherAppWidgetInfo bind(hype.AppComponents launcher) {
        LauncherAppWidgetInfo item = new LauncherAppWidgetInfo();
        item.appWidgetId = launcher.appWidgetHost.allocateAppWidgetId();
        item.providerName = info.provider;
        item.user = user;
        item.spanX = spanX;
        item.spanY = spanY;
        if (AppWidgetManager.getInstance(launcher).bindAppWidgetIdIfAllowed(item.appWidgetId, info.provider, null)) {
            return item;
        }
        launcher.appWidgetHost.deleteAppWidgetId(item.appWidgetId);
        return null;
    }
}
