package hype;

/** Makes the transition that shows an image request's result on its target. */
public interface ResultAnimationFactory {
    ResultAnimation createAnimation(AnimationTarget target, AnimationRequest result);
}
