package hype;

import android.content.Context;

/** The launcher's app-wide model: its context and the icon provider the icons are drawn with. */
public final class LauncherModel {
    private static LauncherModel instance;

    public final Context context;
    // The icon provider in use; null draws the icons the apps themselves provide.
    public Object iconProvider;

    private LauncherModel(Context context) {
        this.context = context;
    }

    public static synchronized LauncherModel getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new LauncherModel(app != null ? app : context);
        }
        return instance;
    }
}
