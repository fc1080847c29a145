// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace (an AAR), renamed: wraps the Android color space of the same kind.
package hype;

public class lDrXex87vl28RlPSoiPFf {
    public final android.graphics.ColorSpace colorSpace;

    public lDrXex87vl28RlPSoiPFf(android.graphics.ColorSpace colorSpace) {
        this.colorSpace = colorSpace;
    }
}
