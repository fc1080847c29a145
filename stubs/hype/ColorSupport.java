// Stand-in for Compose's Color helpers (renamed into hype): the unspecified color and the printed form of a color.
package hype;

public final class ColorSupport {
    // Compose's Color.Unspecified: all components zero in the unspecified color space (id 16).
    public static final long DEFAULT_COLOR = 0x10L;
    public static final int FLAGS = 0;

    private ColorSupport() {
    }

    // "Color(r, g, b, a, space)" for an sRGB color long (components in the top 32 bits as ARGB).
    public static String formatColor(long color) {
        long space = color & 0x3fL;
        if (space != 0) {
            return "Color(0x" + Long.toHexString(color) + ')';
        }
        int argb = (int) (color >>> 32);
        return "Color(" + ((argb >> 16) & 0xff) / 255f + ", " + ((argb >> 8) & 0xff) / 255f + ", "
                + (argb & 0xff) / 255f + ", " + ((argb >>> 24) & 0xff) / 255f + ", sRGB IEC61966-2.1)";
    }
}
