/*
 * KeyframeList over exactly one keyframe. Every query is answered from that keyframe, and the list
 * never reports itself empty.
 */
package hype;

import java.util.List;

/** Exactly one keyframe. */
public final class SingleKeyframeList implements KeyframeList {
    public final Keyframe keyframe;
    /**
     * Starts at -1, so the first containsProgress call with any other value returns false.
     */
    public float cachedProgress = -1f;

    /**
     * Only the first element is used, and any further elements are ignored.
     */
    public SingleKeyframeList(List keyframes) {
        this.keyframe = (Keyframe) keyframes.get(0);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean shouldNotify(float progress) {
        return !this.keyframe.isStatic();
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        return this.keyframe;
    }

    @Override
    public float getStartProgress() {
        return this.keyframe.getStartProgress();
    }

    @Override
    public float getEndProgress() {
        return this.keyframe.getEndProgress();
    }

    @Override
    public boolean containsProgress(float keyframeProgress) {
        // True only when the same progress is asked twice in a row. For example, 0.5 returns
        // false, then 0.5 again returns true.
        if (this.cachedProgress == keyframeProgress) {
            return true;
        }
        this.cachedProgress = keyframeProgress;
        return false;
    }
}
