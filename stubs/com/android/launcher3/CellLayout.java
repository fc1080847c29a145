// Stand-in for com.android.launcher3.CellLayout (upstream launcher framework): the plain ViewGroup it extends, with the members the launcher calls.
package com.android.launcher3;

import android.content.Context;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CellLayout extends ViewGroup {
    // Upstream's REORDER_PREVIEW_MAGNITUDE: the share of the icon size a reorder hint moves by.
    private static final float REORDER_PREVIEW_MAGNITUDE = 0.12f;

    /** Size of one cell in pixels. */
    public int cellWidth;
    public int cellHeight;
    /** Scratch point (mTmpPoint). */
    public final int[] tmpPoint = new int[2];
    /** How far a reorder hint moves an item, in pixels (mReorderPreviewAnimationMagnitude). */
    public float reorderPreviewMagnitude;
    /** The running reorder hint of each item (mShakeAnimators). */
    public final ArrayMap l6ApF2C34V2iTk6ESl46AuG4ntZ = new ArrayMap();

    public CellLayout(Context context) {
        this(context, null);
    }

    /** The page's background, shown in states with page backgrounds (mBackground); drawn at alpha 0 at first. */
    public final android.graphics.drawable.Drawable background = new android.graphics.drawable.ColorDrawable(0);

    /** The page's content: the container of its icons and widgets (mShortcutsAndWidgets). */
    public final ViewGroup content;
    /** The same container under the name other callers use. */
    public final ShortcutAndWidgetContainer shortcutsAndWidgets;
    /** The outlines shown under a dragged item, and the one in use (mDragOutlineAnims, mDragOutlineCurrent). */
    public final InterruptibleInOutAnimator[] dragOutlineAnims = {
            new InterruptibleInOutAnimator(), new InterruptibleInOutAnimator(),
            new InterruptibleInOutAnimator(), new InterruptibleInOutAnimator()};
    public int dragOutlineCurrent;
    /** The cell under the dragged item, -1 -1 when none (mDragCell). */
    public final int[] dragCell = {-1, -1};

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shortcutsAndWidgets = new ShortcutAndWidgetContainer(context);
        content = shortcutsAndWidgets;
        addView(content);
        // The default 48dp icon size.
        float iconSizePx = 48 * context.getResources().getDisplayMetrics().density;
        this.reorderPreviewMagnitude = REORDER_PREVIEW_MAGNITUDE * iconSizePx;
    }

    /** Center of the region of spanX x spanY cells starting at (cellX, cellY) (regionToCenterPoint). */
    public void regionToCenterPoint(int cellX, int cellY, int spanX, int spanY, int[] result) {
        result[0] = getPaddingLeft() + cellX * cellWidth + (spanX * cellWidth) / 2;
        result[1] = getPaddingTop() + cellY * cellHeight + (spanY * cellHeight) / 2;
    }

    /** The grid's columns and rows (mCountX, mCountY). */
    public int countX = 1;
    public int countY = 1;

    public void setGridSize(int x, int y) {
        countX = x;
        countY = y;
        requestLayout();
    }

    /** The cells divide the page; a page without a set height or width (the dock's row or column) has square cells. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                || MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : MeasureSpec.getSize(heightMeasureSpec) / countY * countX;
        cellWidth = width / countX;
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : cellWidth * countY;
        cellHeight = height / countY;
        setMeasuredDimension(width, height);
        // The items' container fills the page; anything else on it (the search bar) takes its own size.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            if (child == shortcutsAndWidgets) {
                child.measure(childWidth, childHeight);
            } else {
                measureChild(child, childWidth, childHeight);
            }
        }
    }

    /**
     * The free region of spanX x spanY cells nearest to the point (in this page's pixels), its
     * first cell in result; false when there is none (findNearestVacantArea).
     */
    public boolean findNearestVacantArea(float x, float y, int spanX, int spanY, int[] result) {
        float best = Float.MAX_VALUE;
        for (int cellY = 0; cellY + spanY <= countY; cellY++) {
            for (int cellX = 0; cellX + spanX <= countX; cellX++) {
                float dx = (cellX + spanX / 2f) * cellWidth - x;
                float dy = (cellY + spanY / 2f) * cellHeight - y;
                if (isRegionVacant(cellX, cellY, spanX, spanY) && dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    result[0] = cellX;
                    result[1] = cellY;
                }
            }
        }
        return best != Float.MAX_VALUE;
    }

    /** Whether no item covers any cell of the region. */
    public boolean isRegionVacant(int cellX, int cellY, int spanX, int spanY) {
        for (int i = 0; i < shortcutsAndWidgets.getChildCount(); i++) {
            Object tag = shortcutsAndWidgets.getChildAt(i).getTag();
            if (tag instanceof hype.LauncherItem) {
                hype.LauncherItem item = (hype.LauncherItem) tag;
                if (item.cellX < cellX + spanX && cellX < item.cellX + item.spanX
                        && item.cellY < cellY + spanY && cellY < item.cellY + item.spanY) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Adds an item's view (its tag the item); the container lays it out in the item's cell. */
    public void addViewToCellLayout(View child, hype.LauncherItem item) {
        child.setTag(item);
        shortcutsAndWidgets.addView(child);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
