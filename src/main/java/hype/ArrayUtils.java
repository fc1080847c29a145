package hype;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Copies source[start, end) into destination at destinationOffset. */
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }
}
