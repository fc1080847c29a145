package hype;

import android.content.pm.PackageManager;

/** Package manager match flags used when looking up the app's own components. */
public final class ComponentFlags {
    private ComponentFlags() {
    }

    /** Disabled components are matched too (API 24+). */
    public static int getMatchFlags() {
        return PackageManager.MATCH_DISABLED_COMPONENTS;
    }
}
