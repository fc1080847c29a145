// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces (an AAR), renamed: the named color spaces.
package hype;

import android.graphics.ColorSpace;

public final class ColorSpaces {
    /** sRGB. */
    public static final lDrXex87vl28RlPSoiPFf K7VX403HHKMSiE19Ba5PQ = new lDrXex87vl28RlPSoiPFf(ColorSpace.get(ColorSpace.Named.SRGB));

    private ColorSpaces() {
    }
}
