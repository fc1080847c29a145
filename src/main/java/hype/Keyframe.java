package hype;

import android.animation.TimeInterpolator;

/**
 * One keyframe of an animation (Lottie's Keyframe): its values at the start and end, where it lies
 * in the animation's progress, and how it is eased. A keyframe without interpolators holds its
 * value.
 */
public class Keyframe {
    public final Object startValue;
    public final Object endValue;
    public final float startProgress;
    public final float endProgress;
    public final TimeInterpolator interpolator;
    public final TimeInterpolator xInterpolator;
    public final TimeInterpolator yInterpolator;

    public Keyframe(Object startValue, Object endValue, float startProgress, float endProgress,
            TimeInterpolator interpolator, TimeInterpolator xInterpolator, TimeInterpolator yInterpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
    }

    public float getStartProgress() {
        return this.startProgress;
    }

    public float getEndProgress() {
        return this.endProgress;
    }

    public boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    public boolean containsProgress(float progress) {
        return progress >= this.startProgress && progress < this.endProgress;
    }
}
