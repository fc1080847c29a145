// Stand-in for com.android.launcher3.LauncherSettings.Favorites (upstream launcher framework), renamed into hype: the content URI of the workspace items.
package hype;

import android.net.Uri;

public final class FavoritesContract {
    public static final Uri CONTENT_URI = Uri.parse("content://projekt.launcher.settings/favorites");

    private FavoritesContract() {
    }
}
