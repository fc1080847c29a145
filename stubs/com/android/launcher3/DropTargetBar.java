// Stand-in for com.android.launcher3.DropTargetBar (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

public class DropTargetBar extends FrameLayout {
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();

    public DropTargetBar(Context context) {
        super(context);
    }

    public DropTargetBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
