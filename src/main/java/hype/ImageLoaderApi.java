package hype;

/**
 * The image loader as seen by its users; ImageLoader is the implementation.
 */
public interface ImageLoaderApi {
    ImageCache getMemoryCache();
}
