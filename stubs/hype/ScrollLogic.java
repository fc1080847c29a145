// Stand-in for Compose's scrolling logic (renamed into hype; Repository is another, the fling source): turns a packed offset
// into a delta along its axis for the state and back, and flings.
package hype;

public final class ScrollLogic {
    public final ScrollableValue state;
    public final boolean vertical;
    public final boolean reverse;
    // Whether a fling is running.
    public boolean busy;

    public ScrollLogic(ScrollableValue state, boolean vertical, boolean reverse) {
        this.state = state;
        this.vertical = vertical;
        this.reverse = reverse;
    }

    public float unpack(long offset) {
        return vertical ? Result2.getY(offset) : Result2.getX(offset);
    }

    public float adjust(float delta) {
        return reverse ? -delta : delta;
    }

    public long pack(float delta) {
        return vertical ? ActionDispatcher2.pack(0f, delta) : ActionDispatcher2.pack(delta, 0f);
    }

    // No fling animation runs here, so the whole velocity is left.
    public Result2 settle(long velocity) {
        return new Result2(velocity);
    }
}
