package hype;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.android.launcher3.pageindicators.PageIndicatorDots;

// End of the page dots' entry animation: the radius factors are dropped and the dots redrawn.
public final class DotsAnimListener extends AnimatorListenerAdapter {
    public final PageIndicatorDots dots;
    public final byte kind;

    public DotsAnimListener(PageIndicatorDots dots, byte kind) {
        this.dots = dots;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dots.entryAnimationRadiusFactors = null;
        dots.invalidateOutline();
        dots.invalidate();
    }
}
