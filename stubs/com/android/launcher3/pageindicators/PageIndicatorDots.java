// Stand-in for com.android.launcher3.pageindicators.PageIndicatorDots (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3.pageindicators;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorDots extends View {
    // Id of the dot-position animation property.
    public static int PROGRESS;

    public float position;

    // Per-dot animation progress, one slot per page.
    public float[] dotAnimationFractions = new float[0];

    public PageIndicatorDots(Context context) {
        super(context);
    }

    public PageIndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // mEntryAnimationRadiusFactors: per-dot radius factors of the entry animation (null when done).
    public float[] entryAnimationRadiusFactors = new float[0];
    // mAnimator: the running position animation.
    public android.animation.ObjectAnimator animator;
    // mFinalPosition: where the position animation ends.
    public float finalPosition;

    // animateToPosition: moves the current position to the final one.
    public void animateToPosition(float position) {
        this.finalPosition = position;
        setPosition(position);
    }

    public void setPosition(float position) {
        this.position = position;
        invalidate();
    }
}
