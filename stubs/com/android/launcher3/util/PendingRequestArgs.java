// Stand-in for com.android.launcher3.util.PendingRequestArgs (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3.util;

import android.content.Intent;

import hype.LauncherItem;

public class PendingRequestArgs extends LauncherItem {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_INTENT = 1;
    public static final int TYPE_APP_WIDGET = 2;

    public final int arg1;
    public final int argType;
    public final Object object;

    public PendingRequestArgs(int arg1, int argType, Object object) {
        this.arg1 = arg1;
        this.argType = argType;
        this.object = object;
    }

    public static PendingRequestArgs forIntent(int requestCode, Intent intent, LauncherItem info) {
        PendingRequestArgs args = new PendingRequestArgs(requestCode, TYPE_INTENT, intent);
        args.copyFrom(info);
        return args;
    }

    public void copyFrom(LauncherItem info) {
        id = info.id;
        itemType = info.itemType;
        container = info.container;
        screenId = info.screenId;
        cellX = info.cellX;
        cellY = info.cellY;
        spanX = info.spanX;
        spanY = info.spanY;
        rank = info.rank;
        title = info.title;
        user = info.user;
    }

    public Intent getPendingIntent() {
        return argType == TYPE_INTENT ? (Intent) object : null;
    }

    public int getRequestCode() {
        return argType == TYPE_INTENT ? arg1 : 0;
    }
}
