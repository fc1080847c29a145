// Stand-in for com.android.launcher3.LauncherRootView (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LauncherRootView extends FrameLayout {
    public LauncherRootView(Context context) {
        super(context);
    }

    public LauncherRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Lays the children out again, e.g. after the rotation changed the insets.
    public void updateLayout() {
        requestLayout();
    }
}
