/*
 * Picks an InstantAnimation or a TimedAnimation per request, the timed one carrying the duration
 * fixed at construction.
 */
package hype;

/**
 * Creates a timed animation for requests whose mode is not 1, and an instant one otherwise.
 */
public final class DurationAnimationFactory implements ResultAnimationFactory {

    public final int duration;

    public DurationAnimationFactory(int durationMillis) {
        duration = durationMillis;
        // Zero or negative durations are rejected: checkArgument gets the message, and the throw
        // ends the constructor if that call returns.
        if (durationMillis <= 0) {
            Preconditions4.checkArgument("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final ResultAnimation createAnimation(AnimationTarget trackEntry, AnimationRequest animation) {
        // Requests of any other type are never timed.
        if (!(animation instanceof PlayModeRequest))
            return new InstantAnimation(trackEntry, animation);
        PlayModeRequest playMode = (PlayModeRequest) animation;
        if (playMode.mode == 1)
            return new InstantAnimation(trackEntry, animation);
        return new TimedAnimation(trackEntry, animation, duration);
    }
}
