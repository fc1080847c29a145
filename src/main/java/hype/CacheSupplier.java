/*
 * Singleton supplier that wraps one CacheStore in a LazyHolder and returns the holder's kind field
 * cast to CacheStore.
 */
package hype;

public final class CacheSupplier implements ValueSupplier {
    public static final CacheSupplier instance = new CacheSupplier();

    public final LazyHolder lazy;

    public CacheSupplier() {
        CacheStore store = new CacheStore();
        this.lazy = new LazyHolder(store);
    }

    @Override
    public final Object get() {
        return (CacheStore) this.lazy.kind;
    }
}
