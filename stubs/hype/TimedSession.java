// Stand-in for a Compose animation clock session (renamed into hype): only the members the launcher calls.
package hype;

public final class TimedSession {
    public long time;
    public long offset;

    // The next frame time: never earlier than the last one.
    public static long next(Object source, long lastTime) {
        return Math.max(lastTime, System.nanoTime());
    }
}
