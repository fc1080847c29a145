package hype;

/** A press on a component (an interaction its indication and elevation follow). */
public final class SnapTarget implements AnimationTarget {
    public final long pressPosition;

    public SnapTarget(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
