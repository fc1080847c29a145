/*
 * Gives each thread its own LocalEventLoop, created on that thread's first call to current.
 */
package hype;

// Each thread's LocalEventLoop.
public final class ThreadLocalLoop {
    private static final ThreadLocal<LocalEventLoop> LOOPS = ThreadLocal.withInitial(LocalEventLoop::new);

    private ThreadLocalLoop() {
    }

    public static LocalEventLoop current() {
        return LOOPS.get();
    }
}
