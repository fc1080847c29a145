/*
 * Holds a shared zero-length float array. When the class loads, it also sizes a long array through
 * the EmptyArrays helpers and sets one of that array's bytes to all ones.
 */
package hype;

import java.util.Arrays;

public abstract class BitVectorUtil {
    public static final float[] EMPTY_FLOATS;

    static {
        long[] longs = EmptyArrays.EMPTY_LONGS;
        int idealCapacity = EmptyArrays.idealCapacity(0);
        int capacityFor = idealCapacity > 0 ? Math.max(7, EmptyArrays.capacityFor(idealCapacity)) : 0;
        if (capacityFor != 0) {
            // Rounds capacityFor + 8 up to a multiple of 8 bytes, so a capacity of 7 gives 22 & -8
            // = 16 bytes, which is two longs.
            int i = (capacityFor + 15) & -8;
            longs = new long[i >> 3];
            Arrays.fill(longs, 0, i >> 3, -9187201950435737472L);
        }
        int i2 = capacityFor >> 3;
        int i3 = (capacityFor & 7) << 3;
        // Set the byte at index capacityFor to 0xFF
        long mask = 255L << i3;
        longs[i2] = (longs[i2] & ~mask) | mask;
        float[] values = new float[capacityFor];
        EMPTY_FLOATS = new float[0];
    }
}
