package hype;

/**
 * An image loader's settings: the disk cache budget and the request defaults.
 */
public final class ImageSettings {
    public final long diskCacheSize;
    public final RequestDefaults valueTwo;

    public ImageSettings(long diskCacheSize, RequestDefaults defaults) {
        this.diskCacheSize = diskCacheSize;
        this.valueTwo = defaults;
    }
}
