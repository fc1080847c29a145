// Stand-in for a Compose animation frame request (renamed into hype): only the members the launcher calls.
package hype;

public class TimedRequest {
    public boolean done;
    public Object source;
    public Object state;

    public void prepare() {
    }

    // Nothing is animated by the stand-in, so there is no further frame.
    public boolean advance(Object state, long frameTimeNanos) {
        return false;
    }
}
