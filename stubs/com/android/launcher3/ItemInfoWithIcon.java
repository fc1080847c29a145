// Stand-in for com.android.launcher3.ItemInfoWithIcon (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.graphics.Bitmap;

import hype.LauncherItem;

public abstract class ItemInfoWithIcon extends LauncherItem {
    public Bitmap iconBitmap;
    public int iconColor;
    public boolean showMaskIcon;
    public boolean usingLowResIcon;
}
