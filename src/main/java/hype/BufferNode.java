/*
 * Collects image-loader settings through chained setters, and build then makes an ImageLoader. The
 * loader gets a fresh component set, a memory cache of memoryCacheSize bytes and settings that
 * carry the disk budget. Setters may run in any order before build. Build changes no builder
 * state, so it can be called more than once.
 */
package hype;

import android.content.Context;

/**
 * Builds an ImageLoader. Cache sizes are given in megabytes.
 */
public final class BufferNode {
    public final Context context;
    public ImageComponents components;
    public boolean defaultComponents;
    // Until set, the memory cache takes an eighth of the heap and there is no disk budget.
    public long memoryCacheSize = Runtime.getRuntime().maxMemory() / 8;
    public long diskCacheSize;

    public BufferNode(Context context) {
        // Prefers the application context; the given context is kept only when
        // getApplicationContext returns null.
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }

    public final BufferNode setDelegate(ImageComponents components) {
        this.components = components;
        return this;
    }

    public final BufferNode setMemoryCacheSize(int megabytes) {
        // The long literals keep the product in long arithmetic, so 4096 megabytes gives
        // 4,294,967,296 bytes instead of overflowing int.
        this.memoryCacheSize = megabytes * 1024L * 1024L;
        return this;
    }

    public final BufferNode setDiskCacheSize(int megabytes) {
        this.diskCacheSize = megabytes * 1024L * 1024L;
        return this;
    }

    public final ImageLoader build() {
        // Each build starts from its own component set. The delegate's fetchers, decoders and
        // interceptors are copied in, and the defaults are added after them when defaultComponents
        // is set.
        ImageComponents built = new ImageComponents();
        if (this.components != null) {
            built.fetchers.addAll(this.components.fetchers);
            built.decoders.addAll(this.components.decoders);
            built.interceptors.addAll(this.components.interceptors);
        }
        if (this.defaultComponents) {
            ImageLoaderInstaller.addDefaults(built, this.context);
        }
        return new ImageLoader(this.context, built, new ImageCache(this.memoryCacheSize),
                new ImageSettings(this.diskCacheSize, new RequestDefaults(ExtraMap.EMPTY)));
    }
}
