package hype;

/**
 * Number and color helpers.
 */
public final class AlphaUtils {
    private AlphaUtils() {
    }

    /** Rounds to the nearest int (as Kotlin's roundToInt); NaN cannot be rounded. */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }

    /** An ARGB int as a packed sRGB color value (the ARGB bits in the upper 32 bits). */
    public static long toLongColor(int argb) {
        return ((long) argb) << 32;
    }

    // A float alpha rounded to the nearest int, as Kotlin's roundToInt (NaN is not a number to round).
    public static int toAlpha(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
