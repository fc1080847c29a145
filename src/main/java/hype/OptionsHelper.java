package hype;

import android.app.ActivityOptions;
import android.os.Build;

/** Adjusts the launch options of an app started from the launcher. */
public final class OptionsHelper {
    private OptionsHelper() {
    }

    // On Android 13+ the launched app's splash screen shows its icon, as for any launcher start.
    public static void fixOptions(ActivityOptions options) {
        if (Build.VERSION.SDK_INT >= 33) {
            options.setSplashScreenStyle(android.window.SplashScreen.SPLASH_SCREEN_STYLE_ICON);
        }
    }
}
