package hype;

import android.content.Context;

/**
 * The launcher activity's base (upstream Launcher3's Launcher, as this app changed it);
 * ProjektLauncher extends it.
 */
public abstract class AppComponents extends LauncherActivityBase {

    // The home screen's pages.
    public com.android.launcher3.Workspace workspace;
    public com.android.launcher3.util.PendingRequestArgs pendingRequestArgs;

    /** The launcher that the context is, or wraps one level deep. */
    public static AppComponents getLauncher(Context context) {
        return (AppComponents) BaseLauncherActivity.fromContext(context);
    }

    public static AppComponents getInstance(Context context) {
        return getLauncher(context);
    }
}
