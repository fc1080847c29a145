package hype;

import android.graphics.Bitmap;

/**
 * A rendered icon bitmap with its dominant color.
 */
public class BitmapInfo {
    public Bitmap bitmap;
    public int color;

    public BitmapInfo() {
    }

    public BitmapInfo(Bitmap bitmap, int color) {
        this.bitmap = bitmap;
        this.color = color;
    }
}
