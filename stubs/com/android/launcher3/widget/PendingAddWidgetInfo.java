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

    /**
     * The widget bound to a new id of the launcher's host, at this size; null when the launcher may not bind it yet:
     * then the user is asked (the system's bind screen), and once allowed the launcher places it in the cell (onActivityResult).
     */
    public LauncherAppWidgetInfo bind(hype.AppComponents launcher, long container, long screenId, int cellX, int cellY) {
        LauncherAppWidgetInfo item = new LauncherAppWidgetInfo();
        item.appWidgetId = launcher.appWidgetHost.allocateAppWidgetId();
        item.providerName = info.provider;
        item.user = user;
        item.spanX = spanX;
        item.spanY = spanY;
        if (AppWidgetManager.getInstance(launcher).bindAppWidgetIdIfAllowed(item.appWidgetId, info.provider, null)) {
            return item;
        }
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        new hype.AppWidgetInfoParcel(info).bindWidget(launcher, item.appWidgetId, item, hype.AppComponents.REQUEST_BIND_APPWIDGET);
        return null;
    }
}
