package hype;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Helpers for the launcher's accessibility service. */
public final class ServiceUtils {
    private ServiceUtils() {
    }

    /** Opens the system's accessibility settings, where the user switches the service on. */
    public static void enable(Context context) {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No settings screen to open.
        }
    }
}
