package hype;

import android.animation.ValueAnimator;

/** Creates the launcher's animators. */
public final class AnimatorFactory {
    private AnimatorFactory() {
    }

    public static ValueAnimator ofFloat(float... values) {
        return ValueAnimator.ofFloat(values);
    }
}
