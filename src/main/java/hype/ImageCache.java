package hype;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The image loader's memory cache: least recently used entries go first once the byte size of
 * the held images passes the limit.
 */
public class ImageCache {
    public final long maxSize;
    public long size;
    // Access order, so the first entry is always the least recently used.
    public final LinkedHashMap map = new LinkedHashMap(16, 0.75f, true);

    public ImageCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public final synchronized Object get(Object key) {
        return this.map.get(key);
    }

    /**
     * An image larger than the whole cache is not kept, and an older value under the key is
     * replaced.
     */
    public final synchronized void put(Object key, Object image) {
        if (image == null) {
            return;
        }
        long imageSize = sizeOf(image);
        if (imageSize > this.maxSize) {
            evict(key);
            return;
        }
        Object old = this.map.put(key, image);
        if (old != null) {
            this.size -= sizeOf(old);
        }
        this.size += imageSize;
        trimToSize(this.maxSize);
    }

    public final synchronized boolean evict(Object key) {
        Object old = this.map.remove(key);
        if (old == null) {
            return false;
        }
        this.size -= sizeOf(old);
        return true;
    }

    /**
     * The least recently used key, or null when the cache is empty.
     */
    public final synchronized Object key() {
        Iterator it = this.map.keySet().iterator();
        return it.hasNext() ? it.next() : null;
    }

    public final synchronized void trimToSize(long limit) {
        Iterator it = this.map.entrySet().iterator();
        while (this.size > limit && it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            this.size -= sizeOf(entry.getValue());
            it.remove();
        }
    }

    public final synchronized void clear() {
        this.map.clear();
        this.size = 0;
    }

    // Bitmaps count their allocation; other drawables their intrinsic area at 4 bytes a pixel.
    static long sizeOf(Object image) {
        if (image instanceof BitmapDrawable) {
            image = ((BitmapDrawable) image).getBitmap();
        }
        if (image instanceof Bitmap) {
            return ((Bitmap) image).getAllocationByteCount();
        }
        if (image instanceof Drawable) {
            Drawable drawable = (Drawable) image;
            long area = (long) Math.max(drawable.getIntrinsicWidth(), 1) * Math.max(drawable.getIntrinsicHeight(), 1);
            return area * 4;
        }
        return 1;
    }
}
