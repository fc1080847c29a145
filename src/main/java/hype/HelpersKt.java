/*
 * Exposes the current Application by handing the call to LauncherUtils.getCurrentApplication.
 */
package hype;

import android.app.Application;

/** Top-level helpers. */
public final class HelpersKt {
    private HelpersKt() {
    }

    public static Application getCurrentApplication() {
        return LauncherUtils.getCurrentApplication();
    }
}
