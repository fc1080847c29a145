/*
 * Runs the entry animation of one page dot: each animator frame writes the animated Float into
 * that dot's slot of the shared radius-factor array and redraws the indicator.
 */
package hype;

import android.animation.ValueAnimator;

import com.android.launcher3.pageindicators.PageIndicatorDots;

// Entry animation of one page dot: its radius factor follows the animated value.
public final class EntryDotUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PageIndicatorDots dots;
    public final int index;

    public EntryDotUpdateListener(PageIndicatorDots dots, int index) {
        this.dots = dots;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float[] factors = dots.entryAnimationRadiusFactors;
        // If the array has been cleared or is too short for this index, the frame writes nothing
        // instead of throwing.
        if (factors != null && index < factors.length) {
            factors[index] = (Float) animation.getAnimatedValue();
            dots.invalidate();
        }
    }
}
