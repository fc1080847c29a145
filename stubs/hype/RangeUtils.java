// Stand-in for Compose's TextRange packing (renamed into hype).
package hype;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static long packStartEnd(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
