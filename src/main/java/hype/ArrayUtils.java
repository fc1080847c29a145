package hype;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Copies source[start, end) into destination at destinationOffset. */
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /** The first index of value in array (null-safe equality), or -1. */
    public static int indexOf(Object[] array, Object value) {
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(array[i], value)) {
                return i;
            }
        }
        return -1;
    }
}
