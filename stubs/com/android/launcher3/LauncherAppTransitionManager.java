// Stand-in for com.android.launcher3.LauncherAppTransitionManager (upstream launcher framework): the plain clip-reveal launch animation.
package com.android.launcher3;

import android.app.ActivityOptions;
import android.content.Context;
import android.view.View;

public class LauncherAppTransitionManager {
    // Reveals the launched app from the view (from its icon when it is a BubbleTextView with one).
    public static ActivityOptions makeTransitionOptions(Context context, View v) {
        int left = 0;
        int top = 0;
        int width = v.getMeasuredWidth();
        int height = v.getMeasuredHeight();
        if (v instanceof BubbleTextView && ((BubbleTextView) v).background != null) {
            android.graphics.Rect bounds = ((BubbleTextView) v).background.getBounds();
            if (!bounds.isEmpty()) {
                left = (width - bounds.width()) / 2;
                top = v.getPaddingTop();
                width = bounds.width();
                height = bounds.height();
            }
        }
        return ActivityOptions.makeClipRevealAnimation(v, left, top, width, height);
    }
}
