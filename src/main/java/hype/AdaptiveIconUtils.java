package hype;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

public final class AdaptiveIconUtils {
    private AdaptiveIconUtils() {
    }

    public static boolean isAdaptiveIcon(Drawable drawable) {
        return drawable instanceof AdaptiveIconDrawable;
    }

    public static boolean isAdaptive(Drawable drawable) {
        return drawable instanceof AdaptiveIconDrawable;
    }

    public static AdaptiveIconDrawable toAdaptiveIcon(Drawable drawable) {
        return (AdaptiveIconDrawable) drawable;
    }

    public static AdaptiveIconDrawable toAdaptive(Drawable drawable) {
        return (AdaptiveIconDrawable) drawable;
    }

    // Logs prefix + subject + suffix; the caller goes on without the subject.
    public static String reportCycle(Object subject, String suffix, String prefix) {
        String message = prefix + subject + suffix;
        Log.e("WorkManager", message);
        return message;
    }

    // An index past the end of a range.
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    // Logs message + subject; the caller goes on without the subject.
    public static void reportUnexpected(Object subject, String message) {
        Log.e("Compose", message + subject);
    }
}
