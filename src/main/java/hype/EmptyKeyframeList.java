package hype;

/** No keyframes: the animation never changes. The kind is the merged class id it was made with. */
public final class EmptyKeyframeList implements KeyframeList {
    public final byte kind;

    public EmptyKeyframeList(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean shouldNotify(float progress) {
        return false;
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float getStartProgress() {
        return 0f;
    }

    @Override
    public float getEndProgress() {
        return 1f;
    }

    @Override
    public boolean containsProgress(float keyframeProgress) {
        throw new IllegalStateException("not implemented");
    }
}
