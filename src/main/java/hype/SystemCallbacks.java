/*
 * Forwards system callbacks to the owner activity. Configuration changes go to applyConfiguration.
 * Low memory and every trim level clear the icon cache entries and the stored icons. Window focus
 * changes are written into focusHolder's state.
 */
package hype;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

/**
 * Forwards configuration, memory and window focus callbacks to the owner.
 */
public final class SystemCallbacks implements ComponentCallbacks2,
        ViewTreeObserver.OnWindowFocusChangeListener {

    public final HostActivity owner;

    public SystemCallbacks(HostActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        owner.applyConfiguration(newConfig);
    }

    @Override
    public final void onLowMemory() {
        owner.iconCache.entries.clear();
        // clearIcons runs while holding the memoryCache monitor.
        synchronized (owner.memoryCache) {
            owner.memoryCache.store.clearIcons();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // Every trim level, including mild ones, clears both caches in full, exactly as
        // onLowMemory does.
        owner.iconCache.entries.clear();
        synchronized (owner.memoryCache) {
            owner.memoryCache.store.clearIcons();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        owner.focusHolder.state.setValue(hasWindowFocus);
    }
}
