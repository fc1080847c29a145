package hype;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmaps by key, bounded by their byte size.
 */
public final class BitmapLruCache extends LruCache<Object, Bitmap> {
    public BitmapLruCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(Object key, Bitmap value) {
        return value.getAllocationByteCount();
    }
}
