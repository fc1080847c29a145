// Stand-in for Compose UI's Constraints factory: only the members the launcher calls.
package hype;

public final class ConstraintPacking {
    // An unbounded maximum.
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int FIELD = 0xFFFF;

    private ConstraintPacking() {
    }

    /**
     * Packs min/max width and height, 16 bits each (min width lowest); bit 0..3 of defaults leave
     * out min width, max width, min height, max height (0, unbounded, 0, unbounded). An unbounded
     * or too large value is stored as 0xFFFF.
     */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        if ((defaults & 1) != 0) {
            minWidth = 0;
        }
        if ((defaults & 2) != 0) {
            maxWidth = INFINITY;
        }
        if ((defaults & 4) != 0) {
            minHeight = 0;
        }
        if ((defaults & 8) != 0) {
            maxHeight = INFINITY;
        }
        return field(minWidth) | (field(maxWidth) << 16) | (field(minHeight) << 32) | (field(maxHeight) << 48);
    }

    private static long field(int value) {
        return value < 0 || value >= FIELD ? FIELD : value;
    }
}
