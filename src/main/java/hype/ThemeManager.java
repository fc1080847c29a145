package hype;

import android.content.Context;

import projekt.launcher.providers.CustomIconProvider;

/**
 * The launcher's process-wide state: the icon cache and database, the icon pack handler, the
 * icon provider, the app model and the icon sizes of the device.
 */
public final class ThemeManager {
    private static final Object LOCK = new Object();
    private static volatile ThemeManager instance;

    public final Context context;
    // One icon database under the names its callers use.
    public final CustomIconDatabase iconDatabase;
    public final CustomIconDatabase customIconDatabase;
    public final CustomIconDatabase settings;
    public final CustomIconDatabase iconCache;
    // The app model under the names its callers use.
    public final AppListener appListener;
    public final AppListener launcherModel;
    public final AppListener model;
    public final AppListener packageVersions;
    // The launcher activity while one is running, else null.
    public volatile BaseLauncherActivity activity;
    private final ProfileConfig profileConfig;
    private final CustomIconProvider iconProvider;
    private volatile IconsHandler iconsHandler;

    private ThemeManager(Context context) {
        this.context = context;
        this.profileConfig = new ProfileConfig(context);
        this.iconProvider = new CustomIconProvider(context);
        CustomIconDatabase database = new CustomIconDatabase(context, this.iconProvider);
        this.iconDatabase = database;
        this.customIconDatabase = database;
        this.settings = database;
        this.iconCache = database;
        this.appListener = new AppListener(this);
        this.launcherModel = this.appListener;
        this.model = this.appListener;
        this.packageVersions = this.appListener;
    }

    public static ThemeManager getInstance(Context context) {
        ThemeManager current = instance;
        if (current != null) {
            return current;
        }
        synchronized (LOCK) {
            if (instance == null) {
                Context app = context.getApplicationContext();
                instance = new ThemeManager(app != null ? app : context);
            }
            return instance;
        }
    }

    public static ThemeManager get(Context context) {
        return getInstance(context);
    }

    public static ThemeManager forContext(Context context) {
        return getInstance(context);
    }

    // The state if it was made already, else null.
    public static ThemeManager getInstance() {
        return instance;
    }

    public static ThemeManager getInstanceOrNull() {
        return instance;
    }

    public static ThemeManager current() {
        return instance;
    }

    // The icons handler under a second name.
    public IconsHandler clearIconCache() {
        return getIconsHandler();
    }

    public IconsHandler getIconsHandler() {
        IconsHandler handler = this.iconsHandler;
        if (handler == null) {
            synchronized (this) {
                handler = this.iconsHandler;
                if (handler == null) {
                    handler = new IconsHandler(this.context, this.iconDatabase);
                    this.iconsHandler = handler;
                }
            }
        }
        return handler;
    }

    // The icon pack handler if it was made already, else null.
    public IconsHandler peekIconsHandler() {
        return this.iconsHandler;
    }

    /** The icon cache's stored settings: the same icon database. */
    public CustomIconDatabase getPrefs() {
        return this.settings;
    }

    public CustomIconProvider getIconProvider() {
        return this.iconProvider;
    }

    public ProfileConfig getProfileConfig() {
        return this.profileConfig;
    }

    // What gives the device profile of a context: the running launcher's.
    public WallpaperCallback getLayoutProvider() {
        return context -> this.activity != null ? this.activity.launcherState : null;
    }

    public ProfileConfig getDeviceProfile() {
        return this.profileConfig;
    }
}
