// Stand-in for Material 3 Compose's ColorScheme (an AAR, renamed into hype): colors by token, one default color.
package hype;

import java.util.Arrays;

public class ThemeColors {
    public final long[] tokenColors = new long[40];
    public long textColor;
    // Cache of the default indicator colors built from this scheme.
    public IndicatorColors cachedIndicatorColors;

    public ThemeColors() {
        this(ColorValue.fromArgb(0xFF1C1B1F));
    }

    public ThemeColors(long color) {
        Arrays.fill(tokenColors, color);
        textColor = color;
    }
}
