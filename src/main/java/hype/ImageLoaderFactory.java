package hype;

import android.content.Context;

/**
 * Implemented by the Application: ServiceLocator asks it once for the process-wide image loader.
 */
public interface ImageLoaderFactory {
    ImageLoader newImageLoader(Context context);
}
