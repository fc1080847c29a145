package hype;

/** Kotlin's copyInto with its default arguments, as the shrinker left it. */
public final class ArrayCopies {
    private ArrayCopies() {
    }

    /**
     * Copies source into destination. Set bits of defaults stand for arguments left at Kotlin's
     * defaults: 2 the destination offset (0), 4 the start index (0); the end is always the
     * source's size.
     */
    public static int[] copyInto(int destinationOffset, int startIndex, int[] source, int[] destination, int defaults) {
        int offset = (defaults & 2) != 0 ? 0 : destinationOffset;
        int start = (defaults & 4) != 0 ? 0 : startIndex;
        return kotlin.collections.ArraysKt.copyInto(source, destination, offset, start, source.length);
    }
}
