/*
 * Caches image entries in the holder's LinkedHashMap while keeping size equal to the sum of their
 * byte sizes; set and remove both adjust it.
 */
package hype;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Holds cache entries strongly, up to maxSize bytes; the least recently used go first. */
public final class StrongMemoryCache {
    public final Object cache = new MemoryCacheHolder();
    public final long maxSize;
    public long size;

    public StrongMemoryCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public void set(Object key, CacheValue image, Map extras, long imageSize) {
        LinkedHashMap map = ((MemoryCacheHolder) this.cache).map;
        remove(key);
        // Oversized images are skipped, after the old entry for the key is already dropped.
        if (imageSize > this.maxSize) {
            return;
        }
        map.put(key, new MemoryCacheEntry(image, extras, imageSize));
        this.size += imageSize;
        Iterator it = map.values().iterator();
        // E.g. maxSize 100 holding 60 and 30: adding 50 makes 140, evicting the first-iterated 60
        // leaves 80.
        while (this.size > this.maxSize && it.hasNext()) {
            this.size -= ((MemoryCacheEntry) it.next()).size;
            it.remove();
        }
    }

    public boolean remove(Object key) {
        MemoryCacheEntry old = (MemoryCacheEntry) ((MemoryCacheHolder) this.cache).map.remove(key);
        if (old == null) {
            return false;
        }
        this.size -= old.size;
        return true;
    }
}
