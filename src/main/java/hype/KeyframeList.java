package hype;

/** The keyframes of an animation and the one current at its progress. */
public interface KeyframeList {
    boolean isEmpty();

    /** Moves to the keyframe of the progress; true when the value may have changed. */
    boolean shouldNotify(float progress);

    Keyframe getCurrentKeyframe();

    float getStartProgress();

    float getEndProgress();

    /** True when the value for this keyframe progress was computed last time and can be reused. */
    boolean containsProgress(float keyframeProgress);
}
