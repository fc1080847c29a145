package hype;

/** Drawing values of one folder preview item that an animation moves; the running animation is kept until it ends. */
public class AnimHost extends BoundsState {
    // The animation that currently moves this item; cleared when it ends.
    public Object pendingAction;

    public AnimHost(float x, float y, float scale) {
        super(x, y, scale);
    }
}
