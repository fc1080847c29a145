// Stand-in for Compose's Dp (renamed into hype): a length in density-independent pixels, with its float helpers.
package hype;

public final class AnimationVector {
    public final float value;

    public AnimationVector(float value) {
        this.value = value;
    }

    // Dp equality: the same float bits (so NaN equals NaN).
    public static boolean floatsEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String floatToString(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnimationVector && floatsEqual(value, ((AnimationVector) o).value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return floatToString(value);
    }
}
