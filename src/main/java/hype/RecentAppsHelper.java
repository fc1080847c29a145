package hype;

import android.content.Context;

/**
 * Holds the screen locker of the rooted lock mode (lock_screen with "screen_lock_rooted"); init
 * makes it once per process.
 */
public final class RecentAppsHelper {
    public static RecentAppsView recentAppsView;

    private RecentAppsHelper() {
    }

    public static synchronized void init(Context context) {
        if (recentAppsView == null) {
            recentAppsView = new RecentAppsView(context.getApplicationContext());
        }
    }
}
