package hype;

/** A scroll container driven from outside: offset, scroll by a delta, stop a fling. */
public interface ScrollableTarget {
    float getScrollOffset();

    boolean scrollBy(float delta);

    void stopFling();
}
