package hype;

import android.content.Context;
import android.os.Build;

// Tells whether this app runs as an instant app.
public final class InstantAppCheck {
    private InstantAppCheck() {
    }

    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
