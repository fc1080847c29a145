// Stand-in for a library's wall clock (renamed into hype): the time now in milliseconds.
package hype;

public final class Timer2 {
    private Timer2() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
