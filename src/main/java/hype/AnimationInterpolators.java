package hype;

import android.view.animation.PathInterpolator;

/** The launcher's shared interpolators. */
public final class AnimationInterpolators {
    // Material's standard easing curve.
    public static final PathInterpolator standard = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    // Upstream's wallpaper offset interpolator eases out with factor 1.5.
    public static final android.view.animation.DecelerateInterpolator DECELERATE = new android.view.animation.DecelerateInterpolator(1.5f);

    // Linear: the output is the input.
    public static final android.view.animation.LinearInterpolator UNSAFE = new android.view.animation.LinearInterpolator();

    // The same linear interpolator under the name state transitions use.
    public static final android.view.animation.LinearInterpolator LINEAR = UNSAFE;

    private AnimationInterpolators() {
    }
}
