// Stand-in for what a Compose frame waiter feeds (renamed into hype): it takes a frame and says whether it wants another.
package hype;

public interface UpdateTarget {
    boolean onFrame(long frameTimeNanos, int frames);
}
