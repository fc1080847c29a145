// Stand-in for com.android.launcher3.Workspace (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import hype.DragStateHolder;

public class Workspace extends FrameLayout {
    // A constant the launcher reads under its made-up name.
    public static int So5T0iSNYNySu3FAAGPjSVW = 0;

    /** Drag state of the pages: the drop targets currently shown. */
    public final DragStateHolder dragStateHolder = new DragStateHolder();

    public Workspace(Context context) {
        super(context);
    }

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The launcher overlay (the -1 screen) that scrolls in from the left, or null.
    public hype.PersistentFlags wBwi5Oc8DlRPlDQZzX;
    // Whether that overlay is shown.
    public boolean lX3zoQeTPQfQvKGPychyR;
    // How far the overlay is scrolled in, 0 (hidden) to 1.
    public float overlayProgress;

    // The overlay's scroll changed: the pages move aside by that much.
    public void GmndeIHn9Lv(float progress) {
        overlayProgress = progress;
        lX3zoQeTPQfQvKGPychyR = progress > 0f;
        setTranslationX(progress * getMeasuredWidth());
    }

    /** Updates the widget views that the filter matches; the stand-in holds no widget views. */
    public void qi8BMaCZbj8AH6L(boolean recurse, hype.ItemSetFilter filter) {
    }

    // The launcher resumed in its normal state: the pages redraw.
    public void yD5Y8YCpn37rad4BjGaC2JSn() {
        invalidate();
    }
}
