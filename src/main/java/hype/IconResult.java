package hype;

import android.graphics.Bitmap;

/**
 * A rendered icon bitmap with its color, as a result handed back to an item.
 */
public final class IconResult extends BitmapInfo {
    public IconResult(Bitmap bitmap, int color) {
        super(bitmap, color);
    }

    // A bitmap without a known color.
    public static IconResult of(Bitmap bitmap) {
        return new IconResult(bitmap, 0);
    }
}
