package hype;

import android.net.Uri;

/** Content URIs of the launcher's favorites table (upstream's LauncherSettings.Favorites). */
public final class ItemUris {
    // The favorites provider lives under the app's package, as upstream's <package>.settings.
    public static final Uri CONTENT_URI = Uri.parse("content://projekt.launcher.settings/favorites");

    private ItemUris() {
    }

    /** The URI of the one row with this id. */
    public static Uri forId(long id) {
        return Uri.withAppendedPath(CONTENT_URI, Long.toString(id));
    }
}
