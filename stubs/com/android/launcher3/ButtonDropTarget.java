// Stand-in for com.android.launcher3.ButtonDropTarget (upstream launcher framework): the plain TextView it extends, with the members the launcher reads.
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class ButtonDropTarget extends TextView {
    // Scratch location shared by all drop targets.
    public static final int[] SJx8WnZ7Oo = new int[2];
    // The target's icon, tinted while hovered.
    public Drawable Ai391zpczKkO1FX05;
    // The color matrix the icon's filter is built from.
    public float[] DKfLfsPmYZuj7vUpwgd8P16dcjDQI = new float[20];

    public ButtonDropTarget(Context context) {
        super(context);
    }

    public ButtonDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
