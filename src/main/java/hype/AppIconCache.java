package hype;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The launcher's cache of activity icons and titles, keyed by component and user. A customized
 * entry's title (a rename from the edit sheet) is also stored in the launcher's icon database, so
 * the app shows it when it is bound again.
 */
public final class AppIconCache {
    private static AppIconCache instance;

    public final Context context;
    public final LauncherApps launcherApps;
    public final BadgedLabels packageManager;
    public final IconProvider iconProvider = new IconProvider();
    public final int iconDpi;
    public final HashMap entries = new HashMap();

    private AppIconCache(Context context) {
        this.context = context;
        this.launcherApps = context.getSystemService(LauncherApps.class);
        this.packageManager = new BadgedLabels(context.getPackageManager());
        this.iconDpi = context.getResources().getDisplayMetrics() != null
                ? context.getResources().getDisplayMetrics().densityDpi : DisplayMetrics.DENSITY_DEFAULT;
    }

    public static synchronized AppIconCache getInstance(Context context) {
        if (instance == null) {
            instance = new AppIconCache(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    // Drops the cached entries of a package for a user.
    public synchronized void invalidatePackage(String packageName, UserHandle user) {
        Iterator it = entries.keySet().iterator();
        while (it.hasNext()) {
            ComponentUserKey key = (ComponentUserKey) it.next();
            if (key.componentName.getPackageName().equals(packageName) && (user == null || user.equals(key.user))) {
                it.remove();
            }
        }
    }

    // Puts the entry in the cache; a customized one's title goes into the icon database's row of
    // the app, with the stored icon (or the entry's). values are extra columns of the upstream
    // database row; none are kept here.
    public synchronized void storeEntry(Object values, IconCacheEntry entry, ComponentUserKey key) {
        entries.put(key, entry);
        if (entry.customized && entry.title != null) {
            CustomIconDatabase database = ThemeManager.getInstance(context).iconDatabase;
            CacheKey cacheKey = new CacheKey(key.componentName, key.user);
            CacheEntry row = new CacheEntry();
            if (!database.loadEntry(null, cacheKey, row, false)) {
                row.bitmap = entry.icon;
                row.color = entry.color;
            }
            row.label = entry.title;
            database.saveEntry(null, row, cacheKey);
        }
    }

    // The package manager's user badging of labels under the name the cache's callers use.
    public static final class BadgedLabels {
        public final PackageManager packageManager;

        public BadgedLabels(PackageManager packageManager) {
            this.packageManager = packageManager;
        }

        public CharSequence getBadgedLabelForUser(CharSequence label, UserHandle user) {
            return packageManager.getUserBadgedLabel(label, user);
        }
    }
}
