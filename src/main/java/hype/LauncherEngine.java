package hype;

import projekt.launcher.App;

/** Reaches the icon handling of the running app. */
public final class LauncherEngine {
    private LauncherEngine() {
    }

    /** The app's icon access, or null before the app is created. */
    public static IconAccess createPrefsAccessor() {
        App app = App.instance;
        return app == null ? null : new IconAccess(app);
    }

    public static final class IconAccess {
        public final android.content.Context appContext;

        IconAccess(android.content.Context appContext) {
            this.appContext = appContext;
        }

        /** The app's icon handler. */
        public IconsHandler context() {
            return ThemeManager.getInstance(this.appContext).getIconsHandler();
        }
    }
}
