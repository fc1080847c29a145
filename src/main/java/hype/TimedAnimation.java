package hype;

/** Fades the result in on the target over the duration in milliseconds. */
public final class TimedAnimation implements ResultAnimation {
    public final AnimationTarget target;
    public final AnimationRequest result;
    public final int durationMillis;

    public TimedAnimation(AnimationTarget target, AnimationRequest result, int durationMillis) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
    }
}
