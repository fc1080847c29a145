package hype;

// The animated properties of one shape: the source of its keyframe animation.
public final class AnimationConfig {
    public final AnimatableSource animation;

    public AnimationConfig(AnimatableSource animation) {
        this.animation = animation;
    }
}
