package hype;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A cache keyed by package with an epoch: a stamp taken before a slow load tells whether the
 * package (or the whole cache) was invalidated while it ran.
 */
public final class CacheEpoch {
    public final byte type;
    // ConcurrentHashMap of package -> cached value.
    public final Object entries = new ConcurrentHashMap();
    // AtomicInteger bumped when the whole cache is dropped.
    public final Object counter = new AtomicInteger();
    private final ConcurrentHashMap<String, Integer> packageEpochs = new ConcurrentHashMap<>();

    public CacheEpoch(byte type) {
        this.type = type;
    }

    public long stamp(String packageName) {
        Integer packageEpoch = this.packageEpochs.get(packageName);
        return (((long) ((AtomicInteger) this.counter).get()) << 32) | ((packageEpoch == null ? 0 : packageEpoch) & 0xFFFFFFFFL);
    }

    public void invalidate(String packageName) {
        this.packageEpochs.merge(packageName, 1, Integer::sum);
        ((ConcurrentHashMap) this.entries).remove(packageName);
    }
}
