/*
 * Tracks which keyframe of a list covers the animation progress: shouldNotify moves
 * currentKeyframe when progress leaves it and says whether listeners need an update, while
 * containsProgress remembers the last keyframe and progress it was asked about. The list must not
 * be empty, as the constructor reads its last element.
 */
package hype;

import java.util.List;

/** Several keyframes; the current one follows the progress. */
public final class MultiKeyframeList implements KeyframeList {
    public final List keyframes;
    public Keyframe currentKeyframe;
    public Keyframe cachedKeyframe;
    public float cachedProgress = -1f;

    public MultiKeyframeList(List keyframes) {
        this.keyframes = keyframes;
        this.currentKeyframe = findKeyframe(0f);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean shouldNotify(float progress) {
        // Inside the current keyframe, only a non-static one needs a notification; leaving it
        // always notifies.
        if (this.currentKeyframe.containsProgress(progress)) {
            return !this.currentKeyframe.isStatic();
        }
        this.currentKeyframe = findKeyframe(progress);
        return true;
    }

    // The last keyframe starting at or before the progress, else the first.
    private Keyframe findKeyframe(float progress) {
        Keyframe last = (Keyframe) this.keyframes.get(this.keyframes.size() - 1);
        if (progress >= last.getStartProgress()) {
            return last;
        }
        // Walks from the second-last keyframe down to index 1, skipping the current one; index 0
        // is the fallback even for progress before its start. With starts 0, 0.3 and 0.6, progress
        // 0.7 picks the last and 0.1 the first.
        for (int i = this.keyframes.size() - 2; i >= 1; i--) {
            Keyframe keyframe = (Keyframe) this.keyframes.get(i);
            if (this.currentKeyframe != keyframe && keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        return (Keyframe) this.keyframes.get(0);
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        return this.currentKeyframe;
    }

    @Override
    public float getStartProgress() {
        return ((Keyframe) this.keyframes.get(0)).getStartProgress();
    }

    @Override
    public float getEndProgress() {
        return ((Keyframe) this.keyframes.get(this.keyframes.size() - 1)).getEndProgress();
    }

    @Override
    public boolean containsProgress(float keyframeProgress) {
        // True only for a repeat of the previous call's keyframe and exact progress; any other
        // call records the new pair and returns false.
        if (this.cachedKeyframe == this.currentKeyframe && this.cachedProgress == keyframeProgress) {
            return true;
        }
        this.cachedKeyframe = this.currentKeyframe;
        this.cachedProgress = keyframeProgress;
        return false;
    }
}
