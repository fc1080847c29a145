// Stand-in for Compose's TweenSpec (renamed into hype): a duration and easing, with the delay left at its default (0).
package hype;

import android.animation.TimeInterpolator;

public final class TweenSpec {
    public final int durationMillis;
    public final int delay;
    public final TimeInterpolator easing;

    // The third argument is the default-arguments mask of the original constructor: bit 1 leaves the delay at 0.
    public TweenSpec(int durationMillis, TimeInterpolator easing, int defaultsMask) {
        this.durationMillis = durationMillis;
        this.delay = 0;
        this.easing = easing;
    }
}
