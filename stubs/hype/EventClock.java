// Stand-in for transport-runtime's Clock (renamed into hype): only the members the launcher calls.
package hype;

public final class EventClock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
