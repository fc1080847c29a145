/*
 * Copies each frame of a ValueAnimator into one slot of the dots' animation fractions, then
 * invalidates the view so it redraws. The animator must produce Float values, and index must fall
 * inside dotAnimationFractions.
 */
package hype;

import android.animation.ValueAnimator;

import com.android.launcher3.pageindicators.PageIndicatorDots;

public final class PageDotsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final PageIndicatorDots dots;

    public PageDotsAnimatorListener(PageIndicatorDots dots, int index) {
        this.index = index;
        this.dots = dots;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        PageIndicatorDots pageIndicatorDots = this.dots;
        float[] fArr = pageIndicatorDots.dotAnimationFractions;
        float floatValue = ((Float) animator.getAnimatedValue()).floatValue();
        fArr[this.index] = floatValue;
        pageIndicatorDots.invalidate();
    }
}
