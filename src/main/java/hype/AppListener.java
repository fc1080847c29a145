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
}
