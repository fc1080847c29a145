// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces (an AAR), renamed: the named color spaces.
package hype;

import android.graphics.ColorSpace;

public final class ColorSpaces {
    /** sRGB. */
    public static final ComposeColorSpace Srgb = new ComposeColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));

    private ColorSpaces() {
    }
}
