// Stand-in for Compose's easing constants (renamed into hype): only the ones the launcher reads.
package hype;

import android.animation.TimeInterpolator;

public final class EasingCurves {
    // LinearEasing: the output is the input.
    public static final TimeInterpolator linear = fraction -> fraction;

    private EasingCurves() {
    }
}
