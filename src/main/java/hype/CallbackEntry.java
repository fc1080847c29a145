package hype;

import android.content.SharedPreferences;

/**
 * The app's listener for palette changes: it drops the cached color scheme and signals the theme
 * flows. It holds no state, so all entries are equal.
 */
public final class CallbackEntry implements SharedPreferences.OnSharedPreferenceChangeListener {
    public void onColorsChanged(AppDelegate delegate, ColorPalette palette, boolean initial) {
        DynamicThemeColors.colorScheme = null;
        DynamicThemeColors.changeSignal.accept(kotlin.Unit.INSTANCE);
    }

    /**
     * A change to a key the color scheme is built from is told as a palette change is; the theme
     * setting is then applied again, so outside custom mode the delegate's palette follows it.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        ThemeEntry entry = ApplicationHelper.current();
        for (StoredPref pref : new StoredPref[] {entry.themeMode, entry.customColorIndex, entry.paletteStyle,
                entry.highContrast, entry.amoled, entry.themeSetting, entry.seedPref}) {
            if (pref.key.equals(key)) {
                onColorsChanged(AppDelegate.instance, null, false);
                DynamicThemeColors.applyThemeSetting();
                return;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallbackEntry;
    }

    @Override
    public int hashCode() {
        return CallbackEntry.class.hashCode();
    }
}
