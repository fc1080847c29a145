/*
 * Lazily builds one image loader per process and returns that same instance on every later call,
 * from any thread.
 */
package hype;

import android.content.Context;

/**
 * Holds the process-wide image loader, built on first use by the Application when it is an
 * ImageLoaderFactory, otherwise with the defaults.
 */
public final class ServiceLocator {
    private static volatile ImageLoader loader;

    private ServiceLocator() {
    }

    public static ImageLoader get(Context context) {
        ImageLoader current = loader;
        // Fast path without the lock once the loader is set; the volatile field makes a published
        // loader fully visible.
        if (current != null) {
            return current;
        }
        synchronized (ServiceLocator.class) {
            // Read again under the lock, since another thread may have built the loader while this
            // one waited.
            current = loader;
            if (current == null) {
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    // Falls back to the given context when it has no application context.
                    appContext = context;
                }
                if (appContext instanceof ImageLoaderFactory) {
                    current = ((ImageLoaderFactory) appContext).newImageLoader(appContext);
                } else {
                    BufferNode builder = new BufferNode(appContext);
                    ImageLoaderInstaller.install(builder);
                    current = builder.build();
                }
                loader = current;
            }
            return current;
        }
    }
}
