package hype;

import android.view.animation.PathInterpolator;

/** The launcher's shared interpolators. */
public final class AnimationInterpolators {
    // Material's standard easing curve.
    public static final PathInterpolator standard = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    private AnimationInterpolators() {
    }
}
