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
    public final int[] Mh6FXHf5xfHK56TE7HrOqrJqxvIb = new int[2];
    /** How far a reorder hint moves an item, in pixels (mReorderPreviewAnimationMagnitude). */
    public float BUEirSI1F86MQ;
    /** The running reorder hint of each item (mShakeAnimators). */
    public final ArrayMap l6ApF2C34V2iTk6ESl46AuG4ntZ = new ArrayMap();

    public CellLayout(Context context) {
        this(context, null);
    }

    /** The page's background, shown in states with page backgrounds (mBackground); drawn at alpha 0 at first. */
    public final android.graphics.drawable.Drawable gBE7WcvNGq8Lq2AFFpsC40uuSV = new android.graphics.drawable.ColorDrawable(0);

    /** The page's content: the container of its icons and widgets (mShortcutsAndWidgets). */
    public final ViewGroup aeT8kncp9rW1piXWDhbps7o;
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
        aeT8kncp9rW1piXWDhbps7o = shortcutsAndWidgets;
        addView(aeT8kncp9rW1piXWDhbps7o);
        // The default 48dp icon size.
        float iconSizePx = 48 * context.getResources().getDisplayMetrics().density;
        this.BUEirSI1F86MQ = REORDER_PREVIEW_MAGNITUDE * iconSizePx;
    }

    /** Center of the region of spanX x spanY cells starting at (cellX, cellY) (regionToCenterPoint). */
    public void Ai391zpczKkO1FX05(int cellX, int cellY, int spanX, int spanY, int[] result) {
        result[0] = getPaddingLeft() + cellX * cellWidth + (spanX * cellWidth) / 2;
        result[1] = getPaddingTop() + cellY * cellHeight + (spanY * cellHeight) / 2;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
