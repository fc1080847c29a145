// Stand-in for com.android.launcher3.ShortcutAndWidgetContainer (upstream launcher framework): the plain FrameLayout it extends, with the members the launcher calls.
package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ShortcutAndWidgetContainer extends FrameLayout {
    public ShortcutAndWidgetContainer(Context context) {
        super(context);
    }

    /** The item view in that cell (its tag's cellX and cellY), or null. */
    public View getChildAt(int cellX, int cellY) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() instanceof hype.LauncherItem) {
                hype.LauncherItem item = (hype.LauncherItem) child.getTag();
                if (item.cellX == cellX && item.cellY == cellY) {
                    return child;
                }
            }
        }
        return null;
    }
}
