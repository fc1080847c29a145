/*
 * Wraps one bitmap as a cache value: width, height and byte size are read from the bitmap on each
 * call, and whether it may be shared is fixed when the value is made.
 */
package hype;

import android.graphics.Bitmap;

/** A cached bitmap; shareable because it is never drawn into. */
public final class BitmapValue implements CacheValue {
    public final Bitmap bitmap;
    public final boolean shareable;

    public BitmapValue(Bitmap bitmap, boolean shareable) {
        this.bitmap = bitmap;
        this.shareable = shareable;
    }

    @Override
    public boolean isShareable() {
        return this.shareable;
    }

    @Override
    public int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public long getSize() {
        // This is the allocation size, which can exceed width times height times bytes per pixel
        // when the bitmap's memory is reused.
        return this.bitmap.getAllocationByteCount();
    }
}
