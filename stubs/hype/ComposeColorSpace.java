// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace (an AAR), renamed: wraps the Android color space of the same kind.
package hype;

public class ComposeColorSpace {
    public final android.graphics.ColorSpace colorSpace;

    public ComposeColorSpace(android.graphics.ColorSpace colorSpace) {
        this.colorSpace = colorSpace;
    }
}
