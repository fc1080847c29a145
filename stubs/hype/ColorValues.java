// Stand-in for Compose UI's Color helpers (renamed into hype): only the members the launcher calls.
package hype;

public final class ColorValues {
    // Read by callers to make sure the class is initialized.
    public static int stable;

    private ColorValues() {
    }

    /**
     * Alpha of a packed color: sRGB colors (color space id 0 in the low 6 bits) keep it as a byte in
     * the top 8 bits, others as a 10-bit value above the half-float components.
     */
    public static float alpha(long value) {
        if ((value & 0x3FL) == 0L) {
            return ((value >>> 56) & 0xFFL) / 255.0f;
        }
        return ((value >>> 6) & 0x3FFL) / 1023.0f;
    }

    /** Text of a packed color, as Compose's Color prints it. */
    public static String describe(long value) {
        if ((value & 0x3FL) == 0L) {
            int argb = (int) (value >>> 32);
            return "Color(" + ((argb >> 16) & 0xFF) / 255.0f + ", " + ((argb >> 8) & 0xFF) / 255.0f + ", "
                    + (argb & 0xFF) / 255.0f + ", " + alpha(value) + ", sRGB IEC61966-2.1)";
        }
        return "Color(" + Long.toHexString(value) + ")";
    }
}
