package hype;

/** Configuration of the recorded-URL cache. */
public final class CacheConfig {
    /** How long recorded URLs stay fresh (one minute, the lifetime TimedCacheHelper describes). */
    public static final DurationFlag TTL = new DurationFlag("url_cache_ttl", 60000L);

    private CacheConfig() {
    }
}
