/*
 * Holds one lazily created, process-wide set of icon preferences, read from the launcher's shared
 * preferences file.
 */
package hype;

import android.app.ActivityThread;
import android.content.Context;

/**
 * The icon settings of the launcher.
 */
public final class IconSettings {
    private static volatile IconSettings instance;

    // Themed (monochrome) icons; off by default.
    public final StoredPref themedIcons;

    private IconSettings(Context context) {
        this.themedIcons = new StoredPref(context.getSharedPreferences("projekt.launcher_preferences", 0), "themed_icons", false);
    }

    public static IconSettings getInstance() {
        IconSettings current = instance;
        // Double-checked locking: the volatile read skips the lock once set, and the second check
        // inside the lock keeps two threads from each creating an instance.
        if (current == null) {
            synchronized (IconSettings.class) {
                if (instance == null) {
                    instance = new IconSettings(ActivityThread.currentApplication());
                }
                current = instance;
            }
        }
        return current;
    }
}
