// Stand-in for merged Kotlin array statics (renamed into hype): only the members the launcher calls.
package hype;

public final class ArraysKt {
    private ArraysKt() {
    }

    /** Copies src[startIndex, endIndex) into dest at destinationOffset (Kotlin's copyInto). */
    public static int[] copyInto(int destinationOffset, int startIndex, int[] src, int[] dest, int endIndex) {
        System.arraycopy(src, startIndex, dest, destinationOffset, endIndex - startIndex);
        return dest;
    }
}
