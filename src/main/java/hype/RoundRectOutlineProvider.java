/*
 * Gives a view a rounded-rectangle outline built from a mutable rect and corner radius. It also
 * creates a 0-to-1 or 1-to-0 animator whose listeners receive this provider and a controller.
 */
package hype;

import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundRectOutlineProvider extends ViewOutlineProvider {
    /**
     * Starts empty, with cornerRadius at 0, until something writes them. Each getOutline call
     * reads their current values.
     */
    public final Rect outlineRect;
    public float cornerRadius;
    public final float startRadius;
    public final float endRadius;
    public final Rect startRect;
    public final Rect endRect;

    public RoundRectOutlineProvider(float startRadius, float endRadius, Rect startRect, Rect endRect) {
        this.outlineRect = new Rect();
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.startRect = startRect;
        this.endRect = endRect;
    }

    /**
     * Copies the bounds into the caller's rect, so the caller never holds this provider's own
     * instance.
     */
    public final void getOutlineRect(Rect rect) {
        rect.set(this.outlineRect);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        outline.setRoundRect(this.outlineRect, this.cornerRadius);
    }

    public final ValueAnimator createAnimator(OverviewController controller, boolean reverse) {
        ValueAnimator animator;
        if (reverse) {
            animator = ValueAnimator.ofFloat(1.0F, 0.0F);
        } else {
            animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        }

        // The elevation is read once, when the animator is made, and ElevationAnimatorListener
        // gets it as a fixed value.
        float elevation = controller.getElevation();
        animator.addListener(new ElevationAnimatorListener(this, controller, elevation));
        animator.addUpdateListener(new ElevationUpdateListener(this, controller));
        return animator;
    }

}
