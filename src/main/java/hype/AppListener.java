package hype;

/**
 * The launcher's model of installed apps, owned by the launcher state.
 */
public final class AppListener {
    public final ThemeManager host;
    public final AllAppsModel appModel = new AllAppsModel();
    public final ShortcutWriter writer;
    // The writer under a second name.
    public final ShortcutWriter iconStore;

    public AppListener(ThemeManager host) {
        this.host = host;
        this.writer = new ShortcutWriter(host.context);
        this.iconStore = this.writer;
    }

    /**
     * Drops the loaded icons and, when the launcher is showing, rebuilds it so every item is bound
     * again with fresh icons. The argument is the page to show afterwards (-1 keeps the current).
     */
    public void forceReload(int page) {
        this.host.iconDatabase.entries.clear();
        com.android.launcher3.graphics.DrawableFactory factory = com.android.launcher3.graphics.DrawableFactory.getInstance();
        if (factory instanceof projekt.launcher.utils.clock.DynamicDrawableFactory) {
            ((projekt.launcher.utils.clock.DynamicDrawableFactory) factory).clearBitmapCache();
        }
        BaseLauncherActivity activity = this.host.activity;
        if (activity != null) {
            activity.runOnUiThread(activity::recreate);
        }
    }

    // forceReload under a second name.
    public void refresh(int page) {
        forceReload(page);
    }

    // The model's worker thread.
    public final BackgroundLooper executor = new BackgroundLooper();

    /**
     * Icon packs changed. Partial: the in-memory icons taken from those packs are dropped, to be
     * rebuilt per profile; otherwise every item is bound again.
     */
    public void onIconsUpdated(java.util.Set packs, boolean partial) {
        java.util.Iterator it = this.host.iconDatabase.entries.values().iterator();
        while (it.hasNext()) {
            CacheEntry entry = (CacheEntry) it.next();
            if (entry != null && entry.iconPack != null && packs.contains(entry.iconPack)) {
                it.remove();
            }
        }
        if (!partial) {
            forceReload(-1);
        }
    }

    /** Icons of some packages were rebuilt for a user: the launcher binds its items again. */
    public void onProfileUpdate(ProfileUpdate update) {
        forceReload(-1);
    }

    // Whether the app model can be read (set by GateCheck).
    public volatile boolean loaded;

    /** Whether the app model can be read. */
    public boolean isOpen() {
        return this.loaded;
    }

    /** Runs a model task; callers are already on the model's thread. */
    public void submit(Runnable task) {
        task.run();
    }
}
