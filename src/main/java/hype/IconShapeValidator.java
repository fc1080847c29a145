package hype;

public final class IconShapeValidator {
    private IconShapeValidator() {
    }

    /**
     * Packs an ARGB color as an sRGB color value (ARGB in the upper 32 bits).
     */
    public static long fromArgb(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /**
     * The ARGB int of a packed sRGB color value.
     */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static int toColorInt(long color) {
        return toArgb(color);
    }

    /**
     * Rounds an alpha to an int and keeps it within 0..255.
     */
    public static int clampAlpha(float alpha) {
        int rounded = Math.round(alpha);
        return rounded < 0 ? 0 : Math.min(rounded, 255);
    }
}
