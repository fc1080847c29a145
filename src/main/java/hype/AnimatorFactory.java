/*
 * Holds the launcher's shared animator helpers: factory methods for value and property animators,
 * two reusable Property objects, and a weak registry of running animators. The registry fills only
 * through animatorListener, which records an animator when it starts and drops it when it ends.
 * createAnimator ties an animator's life to a second view, cancelling it if that view leaves its
 * window.
 */
package hype;

import android.animation.ValueAnimator;

/** Creates the launcher's animators. */
public final class AnimatorFactory {
    private AnimatorFactory() {
    }

    // The animators running now; each leaves the map when it ends.
    public static final java.util.WeakHashMap<android.animation.Animator, Object> viewMap = new java.util.WeakHashMap<>();

    /**
     * Only animators this listener is added to are recorded, and the weak keys let an animator
     * that nothing else references drop out of the map.
     */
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

    // A drawable's alpha, 0..255 (upstream's DRAWABLE_ALPHA).
    public static final android.util.Property<android.graphics.drawable.Drawable, Integer> DRAWABLE_ALPHA =
            new android.util.Property<android.graphics.drawable.Drawable, Integer>(Integer.class, "drawableAlpha") {
                @Override
                public Integer get(android.graphics.drawable.Drawable drawable) {
                    // Values run 0..255 as Drawable takes them; for example, set(d, 128) leaves
                    // the drawable about half transparent.
                    return drawable.getAlpha();
                }

                @Override
                public void set(android.graphics.drawable.Drawable drawable, Integer alpha) {
                    drawable.setAlpha(alpha);
                }
            };

    // A view's scale, the same on both axes (upstream's SCALE_PROPERTY).
    public static final android.util.Property<android.view.View, Float> SCALE_PROGRESS =
            new android.util.Property<android.view.View, Float>(Float.class, "scale") {
                @Override
                public Float get(android.view.View view) {
                    // Only X is read, since set always writes the same value to both axes.
                    return view.getScaleX();
                }

                @Override
                public void set(android.view.View view, Float scale) {
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                }
            };

    public static ValueAnimator ofFloat(float... values) {
        return ValueAnimator.ofFloat(values);
    }

    /**
     * Same result as ofFloat; both pass the values straight to ValueAnimator.ofFloat.
     */
    public static ValueAnimator createValueAnimator(float... values) {
        return ValueAnimator.ofFloat(values);
    }

    /** Animates the target's properties; the second view is the one whose detaching cancels it (upstream). */
    public static android.animation.ObjectAnimator createAnimator(android.view.View target, android.view.View viewToCheck,
            android.animation.PropertyValuesHolder... values) {
        android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofPropertyValuesHolder(target, values);
        // If viewToCheck leaves its window before the animator ends, this listener unregisters
        // itself and cancels the animator.
        android.view.View.OnAttachStateChangeListener detachListener = new android.view.View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(android.view.View v) {
            }

            @Override
            public void onViewDetachedFromWindow(android.view.View v) {
                v.removeOnAttachStateChangeListener(this);
                animator.cancel();
            }
        };
        viewToCheck.addOnAttachStateChangeListener(detachListener);
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Cancelling a running animator also ends it, so this runs after a normal finish
                // and after a detach cancel; the view stops holding the listener in both cases.
                viewToCheck.removeOnAttachStateChangeListener(detachListener);
            }
        });
        return animator;
    }
}
