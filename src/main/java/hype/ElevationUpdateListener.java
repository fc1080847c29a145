package hype;

import android.animation.ValueAnimator;
import android.graphics.Rect;

/**
 * Moves the provider's outline and corner radius from their start to their end values by the
 * animated fraction, and has the view redraw its outline.
 */
public final class ElevationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RoundRectOutlineProvider provider;
    public final OverviewController view;

    public ElevationUpdateListener(RoundRectOutlineProvider provider, OverviewController view) {
        this.provider = provider;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        float rest = 1.0f - progress;
        RoundRectOutlineProvider p = provider;
        p.cornerRadius = rest * p.startRadius + progress * p.endRadius;
        Rect start = p.startRect;
        Rect end = p.endRect;
        p.outlineRect.set(
                (int) (rest * start.left + progress * end.left),
                (int) (rest * start.top + progress * end.top),
                (int) (rest * start.right + progress * end.right),
                (int) (rest * start.bottom + progress * end.bottom));
        view.invalidateOutline();
    }
}
