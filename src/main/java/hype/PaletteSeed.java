package hype;

import com.android.internal.graphics.cam.Cam;

/**
 * The seed color of a palette, with its CAM hue and chroma.
 */
public final class PaletteSeed {
    public final int color;
    public final float hue;
    public final float chroma;

    public PaletteSeed(int color) {
        this.color = color;
        Cam cam = Cam.fromInt(color);
        this.hue = cam.getHue();
        this.chroma = cam.getChroma();
    }
}
