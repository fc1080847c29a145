/*
 * Binds each theme setting to one SharedPreferences key and default through a StoredPref. The key
 * strings are the only link to stored data, and several differ from the field names. The Context
 * constructor opens the package's default preferences file in private mode and passes it to the
 * second constructor, which does all the wiring. Color overrides default to 0, the surface alpha
 * to 100 and useSystemColor to true.
 */
package hype;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The theme settings: how the colors are chosen, the light or dark setting and the per-part color
 * overrides. Unset overrides read as 0 and are told apart with isSet.
 */
public class ThemeEntry {
    /** "follow_system", "wallpaper" or "custom". */
    public final StoredPref themeMode;
    /** Seed color used in "custom" mode. */
    public final StoredPref customColorIndex;
    public final StoredPref paletteStyle;
    public final StoredPref highContrast;
    public final StoredPref amoled;
    /** "follow_system", "dark" or "light". */
    public final StoredPref themeSetting;
    public final StoredPref seedPref;
    public final StoredPref primaryPref;
    public final StoredPref secondaryPref;
    public final StoredPref accent2Pref;
    public final StoredPref accent3Pref;
    public final StoredPref neutralPref;
    public final StoredPref surfaceOverride;
    /** Surface alpha in percent. */
    public final StoredPref alphaPercent;
    public final StoredPref registryPref;
    public final StoredPref auxiliaryPref;
    public final StoredPref secondaryOverridePref;
    public final StoredPref backgroundPref;
    public final StoredPref overrideColor;
    public final StoredPref useSystemColor;

    /**
     * For a package a.b the file opened is a.b_preferences.
     */
    public ThemeEntry(Context context) {
        this(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public ThemeEntry(SharedPreferences prefs) {
        themeMode = new StoredPref(prefs, "theme_color_mode", "follow_system");
        // 0xFF4285F4
        customColorIndex = new StoredPref(prefs, "theme_custom_color", -12417548);
        paletteStyle = new StoredPref(prefs, "theme_palette_style", "tonal_spot");
        highContrast = new StoredPref(prefs, "theme_high_contrast", false);
        amoled = new StoredPref(prefs, "theme_amoled", false);
        // The key the launcher recreates itself on (PreferenceChangeListener).
        themeSetting = new StoredPref(prefs, "dark_mode", "follow_system");
        // Each override from here starts at 0. A stored transparent black, 0x00000000, therefore
        // reads the same as an unset key, and only isSet separates the two.
        seedPref = new StoredPref(prefs, "theme_seed_color", 0);
        primaryPref = new StoredPref(prefs, "theme_primary_color", 0);
        secondaryPref = new StoredPref(prefs, "theme_secondary_color", 0);
        accent2Pref = new StoredPref(prefs, "theme_accent2_color", 0);
        accent3Pref = new StoredPref(prefs, "theme_accent3_color", 0);
        neutralPref = new StoredPref(prefs, "theme_neutral_color", 0);
        surfaceOverride = new StoredPref(prefs, "theme_surface_color", 0);
        // The default of 100 means an unset alpha leaves the surface at the full percentage.
        alphaPercent = new StoredPref(prefs, "theme_surface_alpha", 100);
        registryPref = new StoredPref(prefs, "theme_neutral_variant_color", 0);
        auxiliaryPref = new StoredPref(prefs, "theme_auxiliary_color", 0);
        secondaryOverridePref = new StoredPref(prefs, "theme_secondary_override", 0);
        backgroundPref = new StoredPref(prefs, "theme_background_color", 0);
        overrideColor = new StoredPref(prefs, "theme_override_color", 0);
        // Unlike highContrast and amoled, this boolean defaults to true.
        useSystemColor = new StoredPref(prefs, "theme_use_system_color", true);
    }
}
