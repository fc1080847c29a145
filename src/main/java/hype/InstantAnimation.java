package hype;

/** Shows the result on the target at once, without animating. */
public final class InstantAnimation implements ResultAnimation {
    public final AnimationTarget target;
    public final AnimationRequest result;

    public InstantAnimation(AnimationTarget target, AnimationRequest result) {
        this.target = target;
        this.result = result;
    }
}
