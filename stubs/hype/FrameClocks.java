// Stand-in for Compose's MonotonicFrameClock of a coroutine context (renamed into hype): no context carries one here, so the
// one clock gives each frame at the time it is asked for.
package hype;

import kotlin.coroutines.CoroutineContext;

public final class FrameClocks {
    private static final FrameClocks CLOCK = new FrameClocks();

    public static FrameClocks clockOf(CoroutineContext context) {
        return CLOCK;
    }

    public boolean awaitFrame(FrameCallback callback) {
        return callback.onFrame(System.nanoTime());
    }
}
