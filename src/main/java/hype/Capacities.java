package hype;

/** Growth of array-backed collections. */
public final class Capacities {
    private Capacities() {
    }

    /** A capacity of at least minCapacity, about one and a half times the old one. */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
