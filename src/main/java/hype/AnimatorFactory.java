package hype;

import android.animation.ValueAnimator;

/** Creates the launcher's animators. */
public final class AnimatorFactory {
    private AnimatorFactory() {
    }

    // The animators running now; each leaves the map when it ends.
    public static final java.util.WeakHashMap<android.animation.Animator, Object> viewMap = new java.util.WeakHashMap<>();

    public static final android.animation.Animator.AnimatorListener animatorListener = new android.animation.AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(android.animation.Animator animation) {
            viewMap.put(animation, null);
        }

        @Override
        public void onAnimationEnd(android.animation.Animator animation) {
            viewMap.remove(animation);
        }
    };

    public static ValueAnimator ofFloat(float... values) {
        return ValueAnimator.ofFloat(values);
    }

    public static ValueAnimator createValueAnimator(float... values) {
        return ValueAnimator.ofFloat(values);
    }

    /** Animates the target's properties; the second view is the one whose detaching cancels it (upstream). */
    public static android.animation.ObjectAnimator createAnimator(android.view.View target, android.view.View viewToCheck,
            android.animation.PropertyValuesHolder... values) {
        android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofPropertyValuesHolder(target, values);
        viewToCheck.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(android.view.View v) {
            }

            @Override
            public void onViewDetachedFromWindow(android.view.View v) {
                v.removeOnAttachStateChangeListener(this);
                animator.cancel();
            }
        });
        return animator;
    }
}
