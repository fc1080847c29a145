package hype;

import android.animation.ValueAnimator;
import android.view.View;

/** Ties an animator to the view it moves: each frame of the animator redraws the view. */
public final class AnimatedViewBinding implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator;
    public final View view;

    public AnimatedViewBinding(ValueAnimator animator, View view) {
        this.animator = animator;
        this.view = view;
        animator.addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
