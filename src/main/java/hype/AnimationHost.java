package hype;

// A layer that drives keyframe animations: a registered animation gets its progress from it.
public interface AnimationHost {
    void register(BaseKeyframeAnimation animation);
}
