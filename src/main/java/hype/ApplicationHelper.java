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
    /** The seed-colour list's sources: the wallpaper colour and the custom colour. */
    public final StoredPref wallpaperSource = seedPref;
    public final StoredPref defaultSource = customColorIndex;
    /** The theme screen's rows: dark mode, blackout (pure black surfaces) and a transparent background. */
    public final ThemeSheet darkMode = new ThemeSheet(themeSetting);
    public final Preference blackoutMode = new Preference(amoled);
    public final Preference transparentBackground;
    // The drawer icons' custom text colour; unset follows the theme's outline colour.
    public final StoredPref textColorOption;

    public ApplicationHelper(Context context) {
        super(context);
        transparentBackground = new Preference(new StoredPref(themeSetting.prefs, "transparent_background", false));
        textColorOption = new StoredPref(themeSetting.prefs, "pref_custom_icon_text_color", 0);
    }

    /** The process's one store. */
    public static ThemeEntry current() {
        return PrefsProvider.getApplicationHelper();
    }
}
