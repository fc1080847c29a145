// Stand-in for Compose UI's Constraints accessors and copy (renamed into hype), on ConstraintPacking's packing.
package hype;

public final class LongUtils {
    private LongUtils() {
    }

    // The minimum height.
    public static int extractHigh(long constraints) {
        return field(constraints, 32);
    }

    // The maximum height.
    public static int extractLow(long constraints) {
        return field(constraints, 48);
    }

    // A copy with the given bounds; bits 0..3 of keep take min width, max width, min height, max height from the original.
    public static long packSpec(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int keep) {
        return ConstraintPacking.pack((keep & 1) != 0 ? field(constraints, 0) : minWidth,
                (keep & 2) != 0 ? field(constraints, 16) : maxWidth,
                (keep & 4) != 0 ? field(constraints, 32) : minHeight,
                (keep & 8) != 0 ? field(constraints, 48) : maxHeight, 0);
    }

    private static int field(long constraints, int shift) {
        int value = (int) (constraints >>> shift) & 0xFFFF;
        return value == 0xFFFF ? ConstraintPacking.INFINITY : value;
    }
}
