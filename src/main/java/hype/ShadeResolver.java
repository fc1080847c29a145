package hype;

public final class ShadeResolver {
    private ShadeResolver() {
    }

    /**
     * Packed color of a shade of accent range 1, 2 or 3.
     */
    public static long accentShade(ColorPalette palette, int which, int shade) {
        return IconShapeValidator.fromArgb(ColorPalette.shade(palette.accent(which), shade));
    }

    /**
     * Packed color of a shade of neutral range 1 or 2.
     */
    public static long hashedShade(ColorPalette palette, int which, int shade) {
        return IconShapeValidator.fromArgb(ColorPalette.shade(palette.neutral(which), shade));
    }
}
