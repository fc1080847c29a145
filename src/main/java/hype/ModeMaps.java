package hype;

/**
 * The icon preview's row kinds (0 home screen, 1 dock, 2 drawer, 3 folder) mapped to their row
 * height: 1 takes the profile's alternate height, 0 the cell size. The drawer row is the one with
 * its own height.
 */
public final class ModeMaps {
    public static final int[] UNSAFE = {0, 0, 1, 0};

    private ModeMaps() {
    }
}
