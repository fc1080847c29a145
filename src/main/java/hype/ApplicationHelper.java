package hype;

import android.content.Context;

/**
 * The application-wide settings store; its theme settings are those of ThemeEntry.
 */
public class ApplicationHelper extends ThemeEntry {

    /** The seed color when no wallpaper color applies: the custom color. */
    public final StoredPref fallback = customColorIndex;
    /** The wallpaper color picked as seed in "wallpaper" mode. */
    public final StoredPref wallpaperColor = seedPref;

    public ApplicationHelper(Context context) {
        super(context);
    }

    /** The process's one store. */
    public static ThemeEntry current() {
        return PrefsProvider.getApplicationHelper();
    }
}
