/*
 * Keeps one process-wide LauncherApps service handle, made lazily from the application context on
 * the first getInstance call, and forwards shortcut start requests to it.
 */
package hype;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;

import java.util.Collections;

/** Starts pinned/deep shortcuts through LauncherApps. */
public final class LauncherAppsHelper {
    private static LauncherAppsHelper instance;

    public final LauncherApps launcherApps;

    private LauncherAppsHelper(Context context) {
        this.launcherApps = context.getSystemService(LauncherApps.class);
    }

    public static synchronized LauncherAppsHelper getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so an activity passed in is not held by the
            // process-wide instance.
            instance = new LauncherAppsHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void startShortcut(String packageName, String id, Rect sourceBounds, Bundle options, UserHandle user) {
        launcherApps.startShortcut(packageName, id, sourceBounds, options, user);
    }
}
