package hype;

/**
 * Packed colors in the form IconShapeValidator.toArgb reads: the ARGB value in the upper 32 bits,
 * sRGB (color space 0) in the lower ones.
 */
public final class ColorTones {
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long BLACK = 0xFF000000L << 32;
    /** The middle shade of a tonal range. */
    public static final int BASE_TONE = 500;

    private ColorTones() {
    }
}
