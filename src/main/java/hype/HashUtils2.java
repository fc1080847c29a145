package hype;

/** Shared hash helpers. */
public final class HashUtils2 {
    private HashUtils2() {
    }

    /** Adds a float's hash to the running result, then multiplies by the factor. */
    public static int mixFloat(float value, int result, int factor) {
        return (Float.hashCode(value) + result) * factor;
    }

    /** The same fold as mixFloat, under the name the padding modifiers use. */
    public static int hashCombine(float value, int result, int factor) {
        return mixFloat(value, result, factor);
    }
}
