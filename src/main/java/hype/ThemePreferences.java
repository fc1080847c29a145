/*
 * Wraps each appearance setting as a Preference around a StoredPref bound to one SharedPreferences
 * key and default. The helper pref builds that pair, so every field is made the same way and
 * differs only in key and default. Color fields default to 0, the opacity-style fields to 100, the
 * folder list to an empty string and the two folder flags to false and true.
 */
package hype;

import android.content.SharedPreferences;

/** The appearance settings that the colors and drawer-folder screens edit, each as composition state. */
public final class ThemePreferences {
    public final Preference drawerGlowEnabled;
    public final Preference qsbWorkspaceBackground;
    public final Preference qsbWorkspaceIcons;
    public final Preference qsbDrawerBackground;
    public final Preference qsbDrawerIcons;
    public final Preference smartspaceColor;
    public final Preference folderBackground;
    public final Preference dockBackground;
    public final Preference dockIndicatorColor;
    public final Preference drawerBackground;
    public final Preference drawerBackgroundOpacity;
    public final Preference drawerScrollIndicator;
    public final Preference drawerGlowTop;
    public final Preference drawerGlowBottom;
    public final Preference drawerGlowOpacity;
    public final Preference drawerGlowOverflow;
    public final Preference notificationStyleColor;
    public final Preference drawerFolders;
    public final Preference drawerFoldersFirst;
    public final Preference drawerFoldersKeepApps;

    // Colors default to 0, meaning "follow the theme".
    public ThemePreferences(SharedPreferences prefs) {
        drawerGlowEnabled = pref(prefs, "drawer_glow_enabled", false);
        qsbWorkspaceBackground = pref(prefs, "qsb_workspace_background", 0);
        qsbWorkspaceIcons = pref(prefs, "qsb_workspace_icons", 0);
        qsbDrawerBackground = pref(prefs, "qsb_drawer_background", 0);
        qsbDrawerIcons = pref(prefs, "qsb_drawer_icons", 0);
        smartspaceColor = pref(prefs, "smartspace_color", 0);
        folderBackground = pref(prefs, "folder_background", 0);
        dockBackground = pref(prefs, "dock_background", 0);
        dockIndicatorColor = pref(prefs, "dock_indicator_color", 0);
        drawerBackground = pref(prefs, "drawer_background", 0);
        drawerBackgroundOpacity = pref(prefs, "drawer_background_opacity", 100);
        drawerScrollIndicator = pref(prefs, "drawer_scroll_indicator", 0);
        drawerGlowTop = pref(prefs, "drawer_glow_top", 0);
        drawerGlowBottom = pref(prefs, "drawer_glow_bottom", 0);
        drawerGlowOpacity = pref(prefs, "drawer_glow_opacity", 100);
        drawerGlowOverflow = pref(prefs, "drawer_glow_overflow", 100);
        notificationStyleColor = pref(prefs, "notification_style_color", 0);
        // An absent folders key reads as an empty string rather than null.
        drawerFolders = pref(prefs, "drawer_folders", "");
        // The keys the drawer's list builder reads.
        drawerFoldersFirst = pref(prefs, "pref_show_folders_first", false);
        // This is the only boolean here that defaults to true.
        drawerFoldersKeepApps = pref(prefs, "pref_show_apps_in_folders_in_app_list", true);
    }

    /**
     * The default keeps its runtime type, here Boolean, Integer or String, and goes to StoredPref
     * unchanged. Each call makes a fresh StoredPref and Preference, so two ThemePreferences on the
     * same prefs share stored values but not wrappers.
     */
    private static Preference pref(SharedPreferences prefs, String key, Object defaultValue) {
        return new Preference(new StoredPref(prefs, key, defaultValue));
    }
}
