package hype;

/** Packs two floats into a long the way Result2 reads them. */
public final class ActionDispatcher2 {
    private ActionDispatcher2() {
    }

    public static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // Sends the message to the node's descendants under the key: nodes of the one-pass composer
    // stand-in are never attached and have none, so nothing is visited.
    public static void dispatch(AnimatorState node, Object key, ActionMessage message) {
    }

    // The Compose layout that DragFlingInvoker restarts: the stand-in composer lays out and draws
    // nothing, so it composes nothing.
    public static void dispatch(Function2 a, Function2 b, TriFunction c, Function2 d, Function2 e, Function2 f,
            Function2 g, boolean h, FlingConfig i, VelocityListener j, DragController k, Function2 l, DropInfo m,
            ActionRequest composer, int changed, int changed1) {
    }
}
