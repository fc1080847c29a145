package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The launcher's cache of activity icons and titles, keyed by component and user. A customized
 * entry's title (a rename from the edit sheet) is also kept in the "icon_cache" preferences, so it
 * outlives the process.
 */
public final class AppIconCache {
    private static AppIconCache instance;

    public final Context context;
    public final LauncherApps launcherApps;
    public final BadgedLabels packageManager;
    public final IconProvider iconProvider = new IconProvider();
    public final int iconDpi;
    public final HashMap entries = new HashMap();
    private final SharedPreferences store;

    private AppIconCache(Context context) {
        this.context = context;
        this.launcherApps = context.getSystemService(LauncherApps.class);
        this.packageManager = new BadgedLabels(context.getPackageManager());
        this.iconDpi = context.getResources().getDisplayMetrics() != null
                ? context.getResources().getDisplayMetrics().densityDpi : DisplayMetrics.DENSITY_DEFAULT;
        this.store = context.getSharedPreferences("icon_cache", Context.MODE_PRIVATE);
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

    // Puts the entry in the cache; a customized one's title is stored as well. values are extra
    // columns of the upstream database row; none are kept here.
    public synchronized void storeEntry(Object values, IconCacheEntry entry, ComponentUserKey key) {
        entries.put(key, entry);
        if (entry.customized && entry.title != null) {
            store.edit().putString(key.toString(), entry.title.toString()).apply();
        }
    }

    // The stored custom title of a component for a user, or null.
    public String customTitle(ComponentName componentName, UserHandle user) {
        return store.getString(new ComponentUserKey(componentName, user).toString(), null);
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
