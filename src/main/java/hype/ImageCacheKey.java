package hype;

/** A decoded image to store: the image, whether it was sampled down, and its disk cache key. */
public final class ImageCacheKey {
    public final CacheValue image;
    public final Boolean isSampled;
    public final String diskCacheKey;

    public ImageCacheKey(CacheValue image, boolean isSampled, String diskCacheKey) {
        this.image = image;
        this.isSampled = isSampled;
        this.diskCacheKey = diskCacheKey;
    }
}
