package hype;

// An animatable value: makes the keyframe animation that plays it.
public interface AnimatableSource {
    BaseKeyframeAnimation createState();
}
