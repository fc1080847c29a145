package hype;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.ApplicationInfo;

// Facts about the build the launcher runs as.
public final class EnvironmentChecks {
    private EnvironmentChecks() {
    }

    // True for a debuggable build of the app.
    public static boolean isDebuggable() {
        Application app = ActivityThread.currentApplication();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    // A release build; a debuggable build is not a valid install.
    public static boolean isValid() {
        return !isDebuggable();
    }
}
