package hype;

/** The image loader's memory cache as the request path uses it: a strong and a weak cache under one lock. */
public class MemoryCacheStore extends ImageCache {
    public final Object lock = new Object();
    public final StrongMemoryCache strongCache;
    public final WeakMemoryCache weakCache = new WeakMemoryCache();

    public MemoryCacheStore(long maxSize) {
        super(maxSize);
        this.strongCache = new StrongMemoryCache(maxSize);
    }

    public boolean remove(Object key) {
        synchronized (this.lock) {
            boolean removed = this.strongCache.remove(key);
            return this.weakCache.remove(key) || removed;
        }
    }
}
