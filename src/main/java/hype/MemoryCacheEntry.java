package hype;

import java.util.Map;

/** A strongly held cache entry with its extras. */
public final class MemoryCacheEntry {
    public final CacheValue image;
    public final Map extras;
    public final long size;

    public MemoryCacheEntry(CacheValue image, Map extras, long size) {
        this.image = image;
        this.extras = extras;
        this.size = size;
    }
}
