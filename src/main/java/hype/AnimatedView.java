package hype;

/** A view's animation that is played by moving its progress controller. */
public final class AnimatedView {
    public AnimatorProgressController progressController;
}
