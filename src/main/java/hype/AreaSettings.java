/*
 * Builds the launcher's settings screens as lists of SettingsScreenData. screens always puts the
 * root menu first and adds the routed screen after it when the private screen(activity, route)
 * knows the route. Each routed screen is a title plus rows. The helpers toggle, slider, colour,
 * choice and themeColour make each row by wrapping a StoredPref (on PrefsProvider's shared
 * preferences or owned by a preferences object) in a Preference or ThemeSheet. Nothing is cached:
 * every call reads the current resources and preferences and builds new screen and row objects.
 */
package hype;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import projekt.launcher.R;

/**
 * The settings screens of the launcher's areas: at the root, rows that open "desktop", "dock",
 * "drawer" and "icons"; the theme's overrides on "colors_theme"; "widgets_smartspace" (the
 * smartspace's Preferences entry) and "integrations" (Sesame's CONFIG_INTEGRATION) open by their
 * intents. Each row writes a key that the launcher reads, with the values and the range its reader
 * takes.
 */
public final class AreaSettings {
    /**
     * Only static builders are used; no instance is ever made.
     */
    private AreaSettings() {
    }

    /** The root rows (a screen with no route of its own), and the screen of the route, if it is one of these. */
    public static List<SettingsScreenData> screens(Activity activity, String route) {
        // The root screen has a null route and one title. Each of its four rows carries the route
        // string that screen(activity, route) matches, so tapping a row leads to the screen built
        // for that route.
        SettingsScreenData root = new SettingsScreenData(null,
                Collections.singletonList(activity.getString(R.string.options_popup_settings)), Arrays.asList(
                area(activity, R.string.section_desktop, "desktop"), area(activity, R.string.section_dock, "dock"),
                area(activity, R.string.section_drawer, "drawer"), area(activity, R.string.section_icons, "icons")),
                false);
        // Null for a null route or any route the chain does not match.
        SettingsScreenData open = screen(activity, route);
        // For example, route "dock" yields [root, dock screen], while null or an unknown route
        // yields [root] alone. Both list kinds are fixed-size, so callers cannot add screens to
        // the result.
        return open == null ? Collections.singletonList(root) : Arrays.asList(root, open);
    }

    /**
     * Makes a navigation row that holds only its title text and the route it opens; the other
     * arguments are left null or false.
     */
    private static NavigationItem area(Activity activity, int title, String route) {
        return new NavigationItem(activity.getString(title), null, null, false, route, 6);
    }

    /**
     * The preferences and the size range are built before the route is matched, so they are made
     * even when no branch matches. The range bounds come from integer resources, with a step of 1.
     */
    private static SettingsScreenData screen(Activity activity, String route) {
        SharedPreferences prefs = PrefsProvider.getInstance().preferences;
        // The icon and text sizes in percent, in the bounds their readers keep them to.
        SliderRange sizes = new SliderRange(activity.getResources().getInteger(R.integer.iconography_size_min),
                activity.getResources().getInteger(R.integer.iconography_size_max), 1);
        // The literal is on the left of each equals, so a null route falls through every branch to
        // null instead of throwing.
        if ("desktop".equals(route)) {
            // The desktop screen has eight switches and two option lists. The default given to
            // each row is the value it shows while its key is unset.
            return screen(activity, route, R.string.section_desktop,
                    toggle(activity, prefs, "pages_lock_desktop", false, R.string.pref_lock_desktop),
                    toggle(activity, prefs, "pages_show_app_drawer_icon", false, R.string.pref_show_drawer_button),
                    toggle(activity, prefs, "pref_show_workspace_search_bar", false, R.string.pref_search_bar),
                    toggle(activity, prefs, "pref_enable_minus_one", true, R.string.pref_feed_page),
                    toggle(activity, prefs, "wallpaper_zoom", true, R.string.pref_wallpaper_zoom),
                    toggle(activity, prefs, "gesture_haptic", false, R.string.pref_gesture_haptic),
                    toggle(activity, prefs, "hide_locked_apps_on_recents", false, R.string.pref_hide_locked_in_recents),
                    toggle(activity, prefs, "force_english_locale", false, R.string.pref_english),
                    choice(activity, prefs, "status_bar_icon_color", "status_bar_auto", R.string.pref_status_bar_icons,
                            R.array.status_bar_icon_values, R.array.status_bar_icon_labels),
                    choice(activity, prefs, "pref_lock_screen_mode", "screen_lock_accessibility",
                            R.string.pref_lock_screen_mode, R.array.lock_screen_mode_values,
                            R.array.lock_screen_mode_labels));
        } else if ("dock".equals(route)) {
            // The dock's two size sliders share the resource-bounded range and start at 100 when
            // unset. The label colour row starts at -1 when unset.
            return screen(activity, route, R.string.section_dock,
                    toggle(activity, prefs, "pages_enable_dock", true, R.string.pref_show_dock),
                    toggle(activity, prefs, "pages_two_row_dock", false, R.string.pref_two_row_dock),
                    toggle(activity, prefs, "pref_show_dock_search_bar", true, R.string.pref_search_bar),
                    slider(activity, prefs, "pref_custom_dock_icon_size", R.string.pref_icon_size, sizes),
                    slider(activity, prefs, "pref_custom_dock_icon_text_scale", R.string.pref_label_size, sizes),
                    colour(activity, prefs, "pref_custom_dock_icon_text_color", R.string.pref_label_colour));
        } else if ("drawer".equals(route)) {
            // The column slider's unset value is read from LauncherAppState's grid profile each
            // time this screen is built. For example, a 5-column grid shows 5 until the user moves
            // the slider within 3 to 8.
            return screen(activity, route, R.string.section_drawer,
                    toggle(activity, prefs, "pref_show_predictions", false, R.string.pref_show_predictions),
                    toggle(activity, prefs, "pref_show_drawer_search_bar", true, R.string.pref_search_bar),
                    // Unset, the drawer takes the grid's columns.
                    new SliderItem(new Preference(new StoredPref(prefs, "pref_drawer_columns",
                            com.android.launcher3.LauncherAppState.getInstance(activity).getGridProfile().numColumns)),
                            activity.getString(R.string.pref_drawer_columns), false, false, new SliderRange(3, 8, 1), 508),
                    toggle(activity, prefs, "pref_hide_apps_main_page", false, R.string.pref_hide_apps_in_home_folders),
                    toggle(activity, prefs, "hidden_apps_search", false, R.string.pref_hidden_apps_search),
                    toggle(activity, prefs, "pages_close_drawer_on_pause", false, R.string.pref_close_drawer_on_pause),
                    toggle(activity, prefs, "pages_enable_bounce_physics", true, R.string.pref_bounce));
        } else if ("icons".equals(route)) {
            // The two themed-icon switches bind LauncherPreferences' own preference objects rather
            // than keys named here. The drawer label colour also binds an existing object, the
            // theme helper's textColorOption.
            LauncherPreferences launcher = PrefsProvider.getInstance();
            // The rows appear in argument order. The shape option list starts at the empty string
            // when unset, and the text style list starts at "0".
            return screen(activity, route, R.string.section_icons,
                    new SwitchItem(new Preference(launcher.monochromeIcons), activity.getString(R.string.pref_themed_icons),
                            null, false, false, false, null, 252),
                    new SwitchItem(new Preference(launcher.monochromeAllIcons),
                            activity.getString(R.string.pref_themed_icons_all), null, false, false, false, null, 252),
                    choice(activity, prefs, "pref_override_icon_shape", "", R.string.pref_icon_shape,
                            R.array.icon_shape_override_paths_values, R.array.icon_shape_labels),
                    toggle(activity, prefs, "pref_draw_icon_back_shape", false, R.string.pref_icon_back_shape),
                    choice(activity, prefs, "pref_draw_icon_shape_color_mode", "static", R.string.pref_icon_shape_colour_mode,
                            R.array.icon_shape_colour_mode_values, R.array.icon_shape_colour_mode_labels),
                    colour(activity, prefs, "pref_draw_icon_shape_color_mode_color", R.string.pref_icon_shape_colour),
                    slider(activity, prefs, "pref_custom_icon_size", R.string.pref_drawer_icon_size, sizes),
                    slider(activity, prefs, "pref_custom_workspace_icon_size", R.string.pref_desktop_icon_size, sizes),
                    slider(activity, prefs, "pref_custom_folder_icon_size", R.string.pref_folder_icon_size, sizes),
                    toggle(activity, prefs, "pref_enable_app_drawer_label_label", true, R.string.pref_drawer_labels),
                    slider(activity, prefs, "pref_custom_icon_text_scale", R.string.pref_drawer_label_size, sizes),
                    slider(activity, prefs, "pref_custom_workspace_icon_text_scale", R.string.pref_desktop_label_size,
                            sizes),
                    slider(activity, prefs, "pref_custom_folder_icon_text_scale", R.string.pref_folder_label_size, sizes),
                    new ColorItem(new Preference(PrefsProvider.getApplicationHelper().textColorOption),
                            activity.getString(R.string.pref_drawer_label_colour), false, false, false, 508),
                    colour(activity, prefs, "pref_custom_workspace_icon_text_color", R.string.pref_desktop_label_colour),
                    toggle(activity, prefs, "pref_enable_icon_multiple_lines", false, R.string.pref_drawer_two_lines),
                    toggle(activity, prefs, "pref_enable_icon_multiple_lines_workspace", false,
                            R.string.pref_desktop_two_lines),
                    toggle(activity, prefs, "pref_enable_icon_multiple_lines_folder", false, R.string.pref_folder_two_lines),
                    choice(activity, prefs, "pref_text_style", "0", R.string.pref_text_style, R.array.text_style_values,
                            R.array.text_style_labels));
        } else if ("colors_theme".equals(route)) {
            // The theme's keys that the launcher reads and no row of the theme screen writes (its mode,
            // dark mode, blackout and seed rows are its own).
            ThemeEntry theme = PrefsProvider.getApplicationHelper();
            // The six colour rows pass the theme entry's own StoredPref objects to themeColour, so
            // they share that entry's keys and defaults instead of using the -1 default of colour.
            return screen(activity, route, R.string.theming_category_theme,
                    new SwitchItem(new Preference(theme.highContrast), activity.getString(R.string.pref_high_contrast),
                            null, false, false, false, null, 252),
                    themeColour(activity, theme.primaryPref, R.string.pref_theme_primary_colour),
                    themeColour(activity, theme.secondaryPref, R.string.pref_theme_secondary_colour),
                    themeColour(activity, theme.accent2Pref, R.string.pref_theme_accent2_colour),
                    themeColour(activity, theme.accent3Pref, R.string.pref_theme_accent3_colour),
                    themeColour(activity, theme.neutralPref, R.string.pref_theme_neutral_colour),
                    themeColour(activity, theme.backgroundPref, R.string.pref_theme_background_colour));
        } else if ("widgets_smartspace".equals(route)) {
            // Both smartspace switches default to off.
            return screen(activity, route, R.string.widget_category_smartspace,
                    toggle(activity, prefs, "pref_smartspace", false, R.string.pref_show_smartspace),
                    toggle(activity, prefs, "pref_show_smartspace_in_dock", false, R.string.pref_smartspace_in_dock));
        } else if ("integrations".equals(route)) {
            // The same string resource serves as both the screen title and its single switch's
            // title.
            return screen(activity, route, R.string.sesame_shortcut_settings_label,
                    toggle(activity, prefs, "pref_enable_sesame_longpress", false, R.string.sesame_shortcut_settings_label));
        }
        // screens treats this null as "root only".
        return null;
    }

    /**
     * The screen gets a single-entry title list. Its rows keep the varargs order, which is the
     * order they are listed on screen.
     */
    private static SettingsScreenData screen(Activity activity, String route, int title, SettingsItem... rows) {
        return new SettingsScreenData(route, Collections.singletonList(activity.getString(title)), Arrays.asList(rows),
                false);
    }

    /**
     * Switch rows differ only in key, default and title; every other argument is the same for all
     * of them.
     */
    private static SwitchItem toggle(Activity activity, SharedPreferences prefs, String key, boolean byDefault, int title) {
        return new SwitchItem(new Preference(new StoredPref(prefs, key, byDefault)), activity.getString(title), null,
                false, false, false, null, 252);
    }

    /**
     * An unset key reads as 100, matching the percent scale of the size sliders. The bounds come
     * from the range the caller passes.
     */
    private static SliderItem slider(Activity activity, SharedPreferences prefs, String key, int title, SliderRange range) {
        return new SliderItem(new Preference(new StoredPref(prefs, key, 100)), activity.getString(title), false, false,
                range, 508);
    }

    // -1 is "no colour of its own" to the readers.
    private static ColorItem colour(Activity activity, SharedPreferences prefs, String key, int title) {
        // Only the key and title vary; the flags match those used in themeColour.
        return new ColorItem(new Preference(new StoredPref(prefs, key, -1)), activity.getString(title), false, false,
                false, 508);
    }

    /**
     * Takes a StoredPref that already exists instead of making one, so the row keeps that
     * preference's key and default.
     */
    private static ColorItem themeColour(Activity activity, StoredPref pref, int title) {
        return new ColorItem(new Preference(pref), activity.getString(title), false, false, false, 508);
    }

    // The options: each stored value with its label, in order.
    private static HeaderItem choice(Activity activity, SharedPreferences prefs, String key, String byDefault, int title,
            int values, int labels) {
        // The stored values and the labels are paired by index. The labels array must have at
        // least as many entries as the values array, or the loop throws. Extra labels are ignored.
        String[] stored = activity.getResources().getStringArray(values);
        String[] shown = activity.getResources().getStringArray(labels);
        // LinkedHashMap keeps the options in array order. If a stored value appears twice, it
        // keeps its first position but takes the later label.
        LinkedHashMap options = new LinkedHashMap<>();
        for (int i = 0; i < stored.length; i++) {
            options.put(stored[i], new ThemeOption(shown[i]));
        }
        // The option list is bound through a ThemeSheet over a StoredPref with a string default,
        // rather than through a Preference like the other row kinds.
        return new HeaderItem(new ThemeSheet(new StoredPref(prefs, key, byDefault)), activity.getString(title), "%s",
                false, false, false, null, options, 248);
    }
}
