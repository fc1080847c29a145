package hype;

/** int[] helpers. */
public final class IntArrays {
    private IntArrays() {
    }

    /**
     * Copies source from startIndex to its end into destination at destinationOffset. The mask
     * marks defaulted arguments (2: offset 0, 4: start 0).
     */
    public static int[] copy$default(int destinationOffset, int startIndex, int[] source, int[] destination, int mask) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        System.arraycopy(source, startIndex, destination, destinationOffset, source.length - startIndex);
        return destination;
    }
}
