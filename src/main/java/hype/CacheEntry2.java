/*
 * Holds one cached item's key, path and timestamp, with persistence, expiry and size data; after
 * construction only the pinned flag can change.
 */
package hype;

public final class CacheEntry2 {
    public final String key;
    public final String path;
    public final long timestamp;
    public final long expiresAt;
    public final long sizeBytes;
    public final boolean persistent;
    public boolean pinned;

   public CacheEntry2(String key, String path, long timestamp) {
      // The three-argument form stores a non-persistent entry with expiresAt and sizeBytes both
      // zero.
      this(key, path, timestamp, false, 0L, 0L);
   }

   public CacheEntry2(String key, String path, long timestamp, boolean persistent, long expiresAt, long sizeBytes) {
      this.key = key;
      this.path = path;
      this.timestamp = timestamp;
      this.pinned = false;
      this.persistent = persistent;
      this.expiresAt = expiresAt;
      this.sizeBytes = sizeBytes;
   }
}
