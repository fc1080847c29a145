// Stand-in for com.android.launcher3.ButtonDropTarget (upstream launcher framework): the plain TextView it extends, with the members the launcher reads.
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class ButtonDropTarget extends TextView {
    // Scratch location shared by all drop targets.
    public static final int[] TEMP_LOCATION = new int[2];
    // The target's icon, tinted while hovered.
    public Drawable drawable;
    // The color matrix the icon's filter is built from.
    public float[] colorMatrix = new float[20];

    public ButtonDropTarget(Context context) {
        super(context);
    }

    public ButtonDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the point, in the launcher's root view, lies on this target (getHitRectRelativeToDragLayer). */
    public boolean isOver(float x, float y) {
        android.graphics.Rect hit = new android.graphics.Rect();
        getDrawingRect(hit);
        ((android.view.ViewGroup) hype.AppComponents.getLauncher(getContext()).rootView).offsetDescendantRectToMyCoords(this, hit);
        return hit.contains((int) x, (int) y);
    }
}
