package hype;

import android.content.Context;
import android.util.Log;

import java.util.List;

/**
 * Loads images for request data through the registered fetchers and decoders, keeping the
 * results in a memory cache keyed by the data.
 */
public final class ImageLoader implements ImageLoaderApi {
    public final Context context;
    public final ImageComponents engine;
    public final ImageCache memoryCache;
    public final ImageSettings config;

    public ImageLoader(Context context, ImageComponents engine, ImageCache memoryCache, ImageSettings config) {
        this.context = context;
        this.engine = engine;
        this.memoryCache = memoryCache;
        this.config = config;
    }

    @Override
    public final ImageCache getMemoryCache() {
        return this.memoryCache;
    }

    public final ImageCache getCache() {
        return this.memoryCache;
    }

    /**
     * Returns the cached image for the data, or fetches, decodes and caches it. Null when no
     * fetcher handles the data or all of them fail.
     */
    public final Object load(Object data) {
        if (data == null) {
            return null;
        }
        Object cached = this.memoryCache.get(data);
        if (cached != null) {
            return cached;
        }
        Object image = null;
        List fetchers = this.engine.fetchers;
        // The first fetcher for the data's type that gives an image wins.
        for (int i = 0; i < fetchers.size() && image == null; i++) {
            ImageComponents.Registration registration = (ImageComponents.Registration) fetchers.get(i);
            if (registration.accepts(data)) {
                try {
                    image = ((ImageComponents.Fetcher) registration.component).fetch(data);
                } catch (Exception e) {
                    Log.w("ImageLoader", "Fetch failed for " + data, e);
                }
            }
        }
        if (image == null) {
            return null;
        }
        List decoders = this.engine.decoders;
        for (int i = 0; i < decoders.size(); i++) {
            ImageComponents.Registration registration = (ImageComponents.Registration) decoders.get(i);
            if (registration.accepts(data)) {
                Object decoded = ((ImageComponents.Decoder) registration.component).decode(data, image);
                if (decoded != null) {
                    image = decoded;
                    break;
                }
            }
        }
        this.memoryCache.put(data, image);
        return image;
    }
}
