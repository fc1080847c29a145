package hype;

import android.content.Context;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The icon store of the launcher as the icon updates see it, and the switch of icon packs.
 */
public abstract class IconUpdater {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public final Context context;
    public final LauncherAppsCompat launcherApps;
    public final UserManagerCompat userManager;
    // Icon updates still running; the worker thread drops its priority when it reaches zero.
    public int pendingCount;

    protected IconUpdater(Context context) {
        this.context = context;
        this.launcherApps = LauncherAppsCompat.getInstance(context);
        this.userManager = UserManagerCompat.getInstance(context);
    }

    /**
     * Applies the icon pack (the empty name is no pack): the handler drops its caches and loads the
     * pack, then the stored icons are rebuilt against it, off the calling thread; the model then
     * loads the apps again on the main thread, so the launcher shows the new icons.
     */
    public static void updateIcons(IconsHandler iconsHandler, Context context, String iconPack) {
        WORKER.execute(() -> {
            iconsHandler.clearIconCache();
            iconsHandler.loadIconPack(iconPack, true);
            IconsHandler.updateIconDatabase(null);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> ThemeManager.getInstance(context).model.forceReload(-1));
        });
    }

    /** Drops the custom icons of a package for a user, so they are loaded again. */
    public void resetIcons(String packageName, android.os.UserHandle user) {
    }

    // A stored component name, or null when it does not parse.
    public static android.content.ComponentName parseComponentName(String flattened) {
        return flattened == null ? null : android.content.ComponentName.unflattenFromString(flattened);
    }
}
