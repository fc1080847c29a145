// Stand-in for Compose's AndroidImageBitmap (renamed into hype): the Bitmap it wraps.
package hype;

import android.graphics.Bitmap;

public final class BitmapHandle {
    public final Bitmap bitmap;

    public BitmapHandle(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
