// Stand-in for com.android.launcher3.ShortcutAndWidgetContainer (upstream launcher framework): the plain FrameLayout it extends, with the members the launcher calls.
package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ShortcutAndWidgetContainer extends FrameLayout {
    public ShortcutAndWidgetContainer(Context context) {
        super(context);
    }

    /** Each item's view fills its cells of the page (the CellLayout this container is in). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        CellLayout page = (CellLayout) getParent();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() instanceof hype.LauncherItem) {
                hype.LauncherItem item = (hype.LauncherItem) child.getTag();
                child.measure(MeasureSpec.makeMeasureSpec(item.spanX * page.cellWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(item.spanY * page.cellHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        CellLayout page = (CellLayout) getParent();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() instanceof hype.LauncherItem) {
                hype.LauncherItem item = (hype.LauncherItem) child.getTag();
                child.layout(item.cellX * page.cellWidth, item.cellY * page.cellHeight,
                        (item.cellX + item.spanX) * page.cellWidth, (item.cellY + item.spanY) * page.cellHeight);
            }
        }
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
