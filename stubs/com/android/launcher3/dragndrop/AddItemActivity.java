// Stand-in for com.android.launcher3.dragndrop.AddItemActivity (upstream launcher framework): the screen that answers another app's request to pin a shortcut or a widget. It places the item on the running launcher's page at once, as its "add automatically" button does, answers the request and closes.
package com.android.launcher3.dragndrop;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.os.Bundle;

import com.android.launcher3.CellLayout;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.ShortcutInfo;

public class AddItemActivity extends Activity {
    private static final int REQUEST_BIND_APPWIDGET = 1;

    private hype.AppComponents launcher;
    private hype.WidgetPinRequest widget;
    private int widgetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherApps.PinItemRequest request = getSystemService(LauncherApps.class).getPinItemRequest(getIntent());
        launcher = hype.LauncherModel.getInstance(this).appComponents;
        if (request == null || !request.isValid() || launcher == null) {
            finish();
        } else if (request.getRequestType() == LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT) {
            // The accepted shortcut takes its title and icon (ShortcutIconTask), kept with the item.
            hype.ShortcutLabel shortcut = new hype.ShortcutLabel(request.getShortcutInfo());
            ShortcutInfo item = (ShortcutInfo) new hype.ShortcutIconTask(hype.ThemeManager.getInstance(this).appListener,
                    new ShortcutInfo(shortcut), shortcut).call();
            if (launcher.workspace.onDrop(item, 0f, 0f)) {
                request.accept();
            }
            finish();
        } else {
            widget = new hype.WidgetPinRequest(hype.WidgetViewFactory.create(this, request.getAppWidgetProviderInfo(this)), request);
            widgetId = launcher.appWidgetHost.allocateAppWidgetId();
            if (AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(widgetId, widget.appWidgetInfo.provider, null)) {
                acceptWidget();
            } else {
                hype.WidgetBinder.startBindFlow(this, widgetId, widget.appWidgetInfo, REQUEST_BIND_APPWIDGET);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_BIND_APPWIDGET && resultCode == RESULT_OK) {
            acceptWidget();
        } else {
            launcher.appWidgetHost.deleteAppWidgetId(widgetId);
            finish();
        }
    }

    // The bound widget takes the free cells its size needs nearest the page's top left; the
    // request is answered with its id.
    private void acceptWidget() {
        LauncherAppWidgetInfo item = new LauncherAppWidgetInfo();
        item.appWidgetId = widgetId;
        item.providerName = widget.appWidgetInfo.provider;
        item.user = widget.appWidgetInfo.getProfile();
        com.android.launcher3.widget.PendingAddWidgetInfo size = new com.android.launcher3.widget.PendingAddWidgetInfo(
                widget.appWidgetInfo, (CellLayout) launcher.workspace.getChildAt(launcher.workspace.getCurrentPage()));
        item.spanX = size.spanX;
        item.spanY = size.spanY;
        if (launcher.workspace.onDrop(item, 0f, 0f)) {
            widget.bindIfAllowed(launcher, widgetId, item, 0);
        } else {
            launcher.appWidgetHost.deleteAppWidgetId(widgetId);
        }
        finish();
    }
}
