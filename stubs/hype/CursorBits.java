// Stand-in for Compose UI's TextRange helpers (renamed into hype): ranges are packed start high, end low.
package hype;

public final class CursorBits {
    public static final int DEFAULT = 0;

    private CursorBits() {
    }

    // The range's larger end, where the cursor stands.
    public static int toOffset(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
