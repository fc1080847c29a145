/*
 * Turns property changes of a state transition into animators instead of setting them at once.
 * Each setter compares the target's current value with the requested one and skips equal values,
 * so no animator is made. Otherwise play gives the animator the shared duration and the caller's
 * interpolator and adds it to the builder, which plays them together.
 */
package hype;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * The property setter of an animated state change (upstream's AnimatedPropertySetter): each value
 * becomes an animator of the given duration, collected in the builder.
 */
public final class AnimatedPropertySetter extends PrefsProvider {
    public final long duration;
    public final InterpolatorProvider builder;

    public AnimatedPropertySetter(long duration, InterpolatorProvider builder) {
        super((byte) 0);
        this.duration = duration;
        this.builder = builder;
    }

    @Override
    public void setFloatProperty(Object target, Property property, float value, Interpolator interpolator) {
        // The boxed value is unboxed for a numeric compare, so a target already at 1.0 asked for
        // 1.0 adds no animator.
        if (((Float) property.get(target)) == value) {
            return;
        }
        play(ObjectAnimator.ofFloat(target, property, value), interpolator);
    }

    @Override
    public void setIntProperty(Object target, Property property, int value, Interpolator interpolator) {
        if (((Integer) property.get(target)) == value) {
            return;
        }
        play(ObjectAnimator.ofInt(target, property, value), interpolator);
    }

    @Override
    public void setViewAlpha(View view, float alpha, Interpolator interpolator) {
        // A null view is skipped, as is one whose alpha already matches.
        if (view == null || view.getAlpha() == alpha) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, alpha);
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                // Once the fade finishes, AlphaVisibility updates the view for its final alpha.
                AlphaVisibility.update(view);
            }
        });
        play(animator, interpolator);
    }

    private void play(ObjectAnimator animator, Interpolator interpolator) {
        // Every animator from this setter shares one duration; the interpolator may differ per
        // call.
        animator.setDuration(duration).setInterpolator(interpolator);
        builder.play(animator);
    }
}
