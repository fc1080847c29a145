// Stand-in for Compose's ScrollableState (renamed into hype): scrolls by a delta and returns what it took.
package hype;

public interface ScrollableValue {
    boolean isInProgress();

    float dispatch(float delta);
}
