// Stand-in for Material 3 Compose's theme composition locals (an AAR, renamed into hype).
package hype;

public final class ThemeLocals {
    // The color scheme; a default scheme when none is provided.
    public static final LocalKey colors = new LocalKey(ThemeColors::new);
    public static final LocalKey COLORS = colors;
    public static final LocalKey LOCAL_SEGMENT_RESOURCES = new LocalKey();

    private ThemeLocals() {
    }

    // The scheme's color for a color token.
    public static long colorFor(ThemeColors scheme, int token) {
        return scheme.tokenColors[token];
    }
}
