package hype;

import java.util.concurrent.ConcurrentHashMap;

/** A thread-safe in-memory cache. */
public final class CacheStore extends ConcurrentHashMap {
}
