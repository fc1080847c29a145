// Stand-in for Compose's wait for the next frame outside a frame clock (renamed into hype): the frame comes at once.
package hype;

public final class FrameWaiter {
    private FrameWaiter() {
    }

    public static boolean awaitFrame(FrameCallback callback) {
        return callback.onFrame(System.nanoTime());
    }
}
