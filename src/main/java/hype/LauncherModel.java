package hype;

import android.content.Context;

/** The launcher's app-wide model: its context and the icon provider the icons are drawn with. */
public final class LauncherModel {
    private static LauncherModel instance;

    public final Context context;
    // The icon provider in use; null draws the icons the apps themselves provide.
    public Object iconProvider;
    // The launcher activity that is alive now (set in its onCreate, cleared in its onDestroy), or null.
    public AppComponents appComponents;

    private LauncherModel(Context context) {
        this.context = context;
    }

    /** The model if one was made, else null; makes nothing (gestures read the launcher through it). */
    public static synchronized LauncherModel getInstance() {
        return instance;
    }

    public static synchronized LauncherModel getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new LauncherModel(app != null ? app : context);
        }
        return instance;
    }
}
