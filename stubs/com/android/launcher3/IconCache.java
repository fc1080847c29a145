// Stand-in for com.android.launcher3.IconCache (upstream launcher framework): only the members the launcher calls, loading icons from LauncherApps.
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class IconCache {
    private final Context context;

    public IconCache(Context context) {
        this.context = context;
    }

    /** Fills the item's title and icon bitmap from its activity; an unresolvable item is left as it is. */
    public void fillIcon(ItemInfoWithIcon info, boolean useLowResIcon) {
        ComponentName component = info.getTargetComponent();
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        if (component == null || launcherApps == null) {
            return;
        }
        LauncherActivityInfo activity = launcherApps.resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component), info.user);
        if (activity == null) {
            return;
        }
        info.title = activity.getLabel();
        Drawable icon = activity.getIcon(0);
        int width = Math.max(1, icon.getIntrinsicWidth());
        int height = Math.max(1, icon.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, width, height);
        icon.draw(new Canvas(bitmap));
        info.iconBitmap = bitmap;
    }
}
