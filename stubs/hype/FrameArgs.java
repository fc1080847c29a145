// Stand-in for Compose runtime's operation argument readers (renamed into hype): only the members the launcher calls.
package hype;

public final class FrameArgs {
    private FrameArgs() {
    }

    /** A long argument stored as two ints, the low half first at index low, the high half at index high. */
    public static long readLong(OperationFrame frame, int low, int high) {
        return (frame.getInt(low) & 0xFFFFFFFFL) | ((long) frame.getInt(high) << 32);
    }
}
