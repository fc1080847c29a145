// Stand-in for androidx.collection's shared empty arrays and scatter-map capacity helpers (renamed into hype).
package hype;

public final class EmptyArrays {
    public static final long[] LONGS = new long[0];
    public static final long[] EMPTY_LONGS = LONGS;
    public static final int[] EMPTY = new int[0];
    public static final Object[] OBJECTS = new Object[0];

    private EmptyArrays() {
    }

    // Capacity that holds n entries at the maps' 7/8 load factor.
    public static int idealCapacity(int n) {
        return n == 7 ? 8 : n + (n - 1) / 7;
    }

    // The next capacity of the form 2^k - 1 at or above n; 0 for 0.
    public static int capacityFor(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }
}
