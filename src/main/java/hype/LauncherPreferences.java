/*
 * Wraps one SharedPreferences file and turns stored strings, ints and booleans into the typed
 * settings the launcher reads. Three getters map a stored string to a small int through a hashCode
 * switch confirmed by equals. For those getters an unrecognized string is deleted with a
 * synchronous commit, so the next read falls back to the default. Some defaults come from the
 * device: framework resources for the nav-bar scrim and icon mask, the grid profile for drawer
 * columns, and the country for the temperature unit. The constructor migrates an old dock height
 * toggle, and the default icon shape is cached after it is first computed.
 */
package hype;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherUtilities;

import java.util.Locale;

import projekt.launcher.R;

public final class LauncherPreferences {
    /**
     * Compiled once in the static block at the end of the class. Each of the first three regexes
     * captures the two parts of a number split by one or more line breaks, while NEWLINE_PATTERN
     * matches only the breaks.
     */
    public static final PatternHolder DECIMAL_THEN_INT_PATTERN;
    public static final PatternHolder EXPONENT_PATTERN;
    public static final PatternHolder INT_THEN_DECIMAL_PATTERN;
    public static final PatternHolder NEWLINE_PATTERN;

    /**
     * Null until getDefaultIconShape first runs, after which that method returns it. Only that
     * method assigns it in this class, so a later change of the system icon mask is not seen by
     * this instance.
     */
    public String cachedIconShape;
    public final Context context;
    /**
     * The one preferences file behind every getter, opened by the constructor in private mode (0).
     */
    public final SharedPreferences preferences;
    /** The same preferences, under the names other callers use. */
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences prefs;

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** The launch log of the app database. */
    public CoroutineState appDatabase() {
        return PrefsProvider.getAppDatabase().appLaunchDao();
    }
    /** Themed (monochrome) icons on. */
    public final StoredPref monochromeIcons;
    /** Themed icons also for apps whose icon has no monochrome layer. */
    public final StoredPref monochromeAllIcons;

    /**
     * Returns the stored pages_enable_drawer_navbar_tint value, and only its default is computed.
     * The default is true unless scrims are supported and the framework's config_navBarNeedsScrim
     * resource both exists and reads false. A missing identifier or any exception while reading
     * also yields true. Example: scrim support on and the resource false give a default of false.
     */
    public boolean isDrawerNavbarTintEnabled() {
        final SharedPreferences sharedPreferences = this.preferences;
        final Context context = this.context;
        boolean z = true;
        if (LauncherUtilities.navScrimSupported) {
            final int identifier = Resources.getSystem().getIdentifier("config_navBarNeedsScrim", "bool", "android");
            boolean needsScrim;
            if (identifier != 0) {
                try {
                    // Framework resources are looked up once and cached
                    Resources resources = ResourcesCache.androidResources;
                    if (resources == null) {
                        try {
                            // Loads the framework package's own resources and falls back to the
                            // system resources if that fails. Either result goes into the static
                            // ResourcesCache, so later calls from any instance skip the lookup.
                            resources = context.createPackageContext("android", 0).getResources();
                        } catch (Exception e) {
                            resources = Resources.getSystem();
                        }
                        ResourcesCache.androidResources = resources;
                    }
                    needsScrim = resources.getBoolean(identifier);
                } catch (Exception e) {
                    needsScrim = true;
                }
            } else {
                needsScrim = true;
            }
            if (!needsScrim) {
                z = false;
            }
        }
        return sharedPreferences.getBoolean("pages_enable_drawer_navbar_tint", z);
    }

    /**
     * Maps show_both to 1, hide_both to 2, sb_only to 3 and nav_only to 4. The hashCode switch
     * only narrows the choice and equals confirms it, so a string that merely shares a hash still
     * falls through to the reset.
     */
    public int getStatusNavigationBarsMode() {
        final SharedPreferences sharedPreferences = this.preferences;
        final String string = sharedPreferences.getString("status_navigation_bars", "show_both");
        if (string != null) {
            switch (string.hashCode()) {
                case -1903857789:
                    if (string.equals("show_both")) {
                        return 1;
                    }
                    break;
                case 853151838:
                    if (string.equals("hide_both")) {
                        return 2;
                    }
                    break;
                case 1880515484:
                    if (string.equals("sb_only")) {
                        return 3;
                    }
                    break;
                case 2093509960:
                    if (string.equals("nav_only")) {
                        return 4;
                    }
                    break;
                default:
                    break;
            }
        }
        // Unknown value: drop it and fall back to the default
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove("status_navigation_bars");
        // commit writes synchronously, so the key is gone before 1 is returned and the next call
        // reads the show_both default.
        edit.commit();
        return 1;
    }

    public LauncherPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("projekt.launcher_preferences", 0);
        this.sharedPreferences = this.preferences;
        this.prefs = this.preferences;
        // Both StoredPref wrappers use the same preferences and default to false.
        this.monochromeIcons = new StoredPref(this.preferences, "themed_icons", false);
        this.monochromeAllIcons = new StoredPref(this.preferences, "themed_icons_all", false);

        // Migrate the old dock height toggle: keep the custom height only if the toggle was on
        if (this.preferences.contains("dock_height_toggle")) {
            SharedPreferences.Editor edit = this.preferences.edit();
            // Example: a toggle stored as false removes both dock_height and the toggle, while a
            // toggle of true keeps dock_height and removes only the toggle. Because this block
            // always removes the toggle key, the migration runs at most once.
            if (!this.preferences.getBoolean("dock_height_toggle", false)) {
                edit.remove("dock_height");
            }
            edit.remove("dock_height_toggle");
            edit.commit();
        }
    }

    /** What the launcher starts with: the lock screen mode, 3 (rooted) needing the root check. */
    /** Reads the stored values in now, so the first change callback does not wait on the disk. */
    public void init() {
        this.preferences.getAll();
    }

    /**
     * Returns the same value as getLockScreenMode, since it only delegates.
     */
    public int getStartupMode() {
        return getLockScreenMode();
    }

    /**
     * Maps screen_lock_device_admin to 1, screen_lock_accessibility to 2 and screen_lock_rooted to
     * 3. A missing key reads as the accessibility default and returns 2. An unrecognized stored
     * string is removed, and 1 is returned for that call.
     */
    public int getLockScreenMode() {
        SharedPreferences sharedPreferences = this.preferences;
        String string = sharedPreferences.getString("pref_lock_screen_mode", "screen_lock_accessibility");
        if (string != null) {
            int hashCode = string.hashCode();
            if (hashCode != -1045832894) {
                if (hashCode != -702122585) {
                    if (hashCode == 992831469) {
                        if (string.equals("screen_lock_accessibility")) {
                            return 2;
                        }
                    }
                } else if (string.equals("screen_lock_device_admin")) {
                    return 1;
                }
            } else if (string.equals("screen_lock_rooted")) {
                return 3;
            }
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove("pref_lock_screen_mode");
        edit.commit();
        return 1;
    }

    public float getCustomIconScale() {
        // The stored percentage (default 100) is passed with the iconography min and max resources
        // to ScaleUtils.scaleValue, and the result is divided by 100 to give a scale factor. The
        // workspace and dock variants follow the same steps on their own keys.
        return ScaleUtils.scaleValue(this.preferences.getInt("pref_custom_icon_size", 100), getIconographyMin(), getIconographyMax()) / 100.0f;
    }

    public float getCustomWorkspaceIconScale() {
        return ScaleUtils.scaleValue(this.preferences.getInt("pref_custom_workspace_icon_size", 100), getIconographyMin(), getIconographyMax()) / 100.0f;
    }

    public boolean isDrawerSearchBarEnabled() {
        return this.preferences.getBoolean("pref_show_drawer_search_bar", true);
    }

    public float getDockIconScale() {
        return ScaleUtils.scaleValue(this.preferences.getInt("pref_custom_dock_icon_size", 100), getIconographyMin(), getIconographyMax()) / 100.0f;
    }

    /**
     * Without an app state or grid profile, this reports a failure through RuntimeChecks and
     * returns 0.
     */
    // getDrawerColumns under the name the drawer list uses.
    public int getGridColumns() {
        return getDrawerColumns();
    }

    /**
     * getInstanceNoCreate does not build the app state, so until the launcher has one this method
     * takes the failure path.
     */
    public int getDrawerColumns() {
        LauncherAppState appState = LauncherAppState.getInstanceNoCreate();
        GridProfile gridProfile;
        if (appState != null) {
            gridProfile = appState.getGridProfile();
        } else {
            gridProfile = null;
        }
        if (gridProfile != null) {
            int i = gridProfile.numColumns;
            SharedPreferences sharedPreferences = this.preferences;
            // Persist the grid's column count as the initial value
            if (!sharedPreferences.contains("pref_drawer_columns")) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("pref_drawer_columns", i);
                edit.commit();
            }
            return sharedPreferences.getInt("pref_drawer_columns", i);
        }
        RuntimeChecks.fail("Required value was null.");
        return 0;
    }

    public int getTextStyle() {
        // The stored string must hold a decimal integer, and any other text makes Integer.parseInt
        // throw NumberFormatException to the caller. A missing key gives 0.
        return Integer.parseInt(this.preferences.getString("pref_text_style", "0"));
    }

    /**
     * SharedPreferences holds listeners only weakly, so the caller must keep its own reference or
     * callbacks can stop after garbage collection.
     */
    public void addOnPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.preferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    public void removeOnPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.preferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    /**
     * Chooses the default from the country: the network country ISO, or the default locale's
     * country when that ISO is empty. With no TelephonyManager or a null ISO the country is null,
     * which leads to the Celsius default.
     */
    public int getTemperatureUnit() {
        TelephonyManager telephonyManager = this.context.getSystemService(TelephonyManager.class);
        String networkCountryIso;
        if (telephonyManager != null && (networkCountryIso = telephonyManager.getNetworkCountryIso()) != null) {
            if (networkCountryIso.length() == 0) {
                networkCountryIso = Locale.getDefault().getCountry();
            }
        } else {
            networkCountryIso = null;
        }
        // Default to Fahrenheit only in the US
        String string = ValueChecks.areEqual(networkCountryIso, Locale.US.getCountry()) ? "use_fahrenheit" : "use_celsius";
        SharedPreferences sharedPreferences = this.preferences;
        String string2 = sharedPreferences.getString("pref_temperature_unit", string);
        // Maps use_kelvin to 1, use_celsius to 2 and use_fahrenheit to 3. An unknown stored string
        // is removed and 2 is returned.
        int hashCode = string2.hashCode();
        if (hashCode != -1712459199) {
            if (hashCode != -1594375154) {
                if (hashCode == -56811514 && string2.equals("use_celsius")) {
                    return 2;
                }
            } else if (string2.equals("use_fahrenheit")) {
                return 3;
            }
        } else if (string2.equals("use_kelvin")) {
            return 1;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove("pref_temperature_unit");
        edit.commit();
        return 2;
    }

    /**
     * The result is always either an entry of icon_shape_override_paths_values or the default
     * shape. When the key is missing, the default shape itself is looked up in the array; if it is
     * not an entry, the remove does nothing and the default is still returned.
     */
    public String getOverrideIconShape() {
        String defaultIconShape = getDefaultIconShape();
        final SharedPreferences sharedPreferences = this.preferences;
        final String string = sharedPreferences.getString("pref_override_icon_shape", defaultIconShape);
        final String[] stringArray = this.context.getResources().getStringArray(R.array.icon_shape_override_paths_values);
        int indexOf = ArrayUtils.indexOf(stringArray, string);
        if (indexOf == -1) {
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.remove("pref_override_icon_shape");
            edit.commit();
            defaultIconShape = this.getDefaultIconShape();
        }
        else {
            defaultIconShape = string;
        }
        return defaultIconShape;
    }

    /**
     * Starts from the round_icon_shape_path string. It switches to the framework config_icon_mask
     * only when that mask normalizes to a non-blank path that the validator accepts without
     * throwing. The result is then cached in cachedIconShape.
     */
    public String getDefaultIconShape() {
        final String cachedIconShape = this.cachedIconShape;
        if (cachedIconShape != null) {
            return cachedIconShape;
        }
        final Context context = this.context;
        String cachedIconShape2 = context.getString(R.string.round_icon_shape_path);
        // Prefer the system icon mask when it is a valid shape path
        final int identifier = context.getResources().getIdentifier("config_icon_mask", "string", "android");
        if (identifier != 0) {
            final String normalizeShapePath = AssistantLauncher.normalizeShapePath(context.getString(identifier));
            if (!StringUtils.isBlank(normalizeShapePath)) {
                // An exception from validateShapePath leaves the round shape in place instead of
                // propagating.
                try {
                    if (IconShapeValidator.validateShapePath(normalizeShapePath) != null) {
                        cachedIconShape2 = normalizeShapePath;
                    }
                }
                catch (RuntimeException ex) {}
            }
        }
        return this.cachedIconShape = cachedIconShape2;
    }

    public String getIconPack() {
        return this.preferences.getString("pref_icon_pack", "");
    }

    /**
     * An empty override goes straight to the default shape. Any other override is normalized and
     * validated the same way as the system mask, and a blank, rejected or throwing path also
     * yields the default.
     */
    public String getIconShapePath() {
        final String overrideIconShape = this.getOverrideIconShape();
        if (overrideIconShape.length() > 0) {
            final String normalizeShapePath = AssistantLauncher.normalizeShapePath(overrideIconShape);
            String s = null;
            Label_0059: {
                if (!StringUtils.isBlank(normalizeShapePath)) {
                    try {
                        if (IconShapeValidator.validateShapePath(normalizeShapePath) != null) {
                            s = normalizeShapePath;
                            // Leaves the labeled block, skipping the fallback to the default
                            // below.
                            break Label_0059;
                        }
                    }
                    catch (RuntimeException ex) {}
                }
                s = this.getDefaultIconShape();
            }
            return s;
        }
        return this.getDefaultIconShape();
    }

    /**
     * Upper bound that all three icon scale getters pass to ScaleUtils.scaleValue.
     * getIconographyMin supplies the lower bound.
     */
    public int getIconographyMax() {
        return this.context.getResources().getInteger(R.integer.iconography_size_max);
    }

    public int getIconographyMin() {
        return this.context.getResources().getInteger(R.integer.iconography_size_min);
    }

    static {
        // Example: "3." then a line break then "14" matches with groups "3." and "14". The next
        // pattern matches "3", a break, ".14", and the exponent pattern matches "2.5", a break,
        // "e-3".
        DECIMAL_THEN_INT_PATTERN = new PatternHolder("(\\d+\\.\\d*)\\s*[\\r\\n]+\\s*(\\d+)");
        INT_THEN_DECIMAL_PATTERN = new PatternHolder("(\\d+)\\s*[\\r\\n]+\\s*(\\.\\d+)");
        EXPONENT_PATTERN = new PatternHolder("(\\d+(?:\\.\\d*)?)\\s*[\\r\\n]+\\s*([eE][+-]?\\d+)");
        NEWLINE_PATTERN = new PatternHolder("[\\r\\n]+");
    }

    // getIconPack under a second name: the selected icon pack's package ("" for none).
    public String getIconPackPackage() {
        return getIconPack();
    }

    // Registers the listener for changes of the launcher's preferences.
    public void registerListener(android.content.SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    // The selected icon pack's package ("" for none), as the icon pack list reads it.
    public String getPackageName() {
        return getIconPack();
    }
}
