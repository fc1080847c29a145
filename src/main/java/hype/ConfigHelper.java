/*
 * Tracks whether the system wallpaper's colours support dark text and a dark theme, in one
 * instance per process. The constructor registers for colour changes and reads the current colours
 * once. onColorsChanged then refreshes both flags and calls each ThemeChangeListener with this
 * helper.
 */
package hype;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.LocaleList;

import java.util.ArrayList;

/**
 * The system wallpaper's colour hints (dark text, dark theme), kept up to date; listeners are told
 * when they change.
 */
public final class ConfigHelper implements WallpaperManager.OnColorsChangedListener {
    /**
     * Guards creation of the instance, so that concurrent first calls to get build only one.
     */
    private static final Object LOCK = new Object();
    private static ConfigHelper instance;

    public final ArrayList<ThemeChangeListener> listeners = new ArrayList<>();
    public boolean darkText;
    public boolean darkTheme;

    private ConfigHelper(Context context) {
        WallpaperManager wallpaperManager = context.getSystemService(WallpaperManager.class);
        WallpaperColors colors = null;
        if (wallpaperManager != null) {
            // The main-looper handler makes onColorsChanged, and so every listener call, run on
            // the main thread.
            wallpaperManager.addOnColorsChangedListener(this, new Handler(Looper.getMainLooper()));
            colors = wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        }
        update(colors);
    }

    public static ConfigHelper get(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                // The application context is passed on, so the instance does not hold on to an
                // activity.
                instance = new ConfigHelper(context.getApplicationContext());
            }
            return instance;
        }
    }

    public static ConfigHelper getInstance(Context context) {
        return get(context);
    }

    public boolean getSupportsDarkText() {
        return darkText;
    }

    public boolean isDark() {
        return darkTheme;
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    private void update(WallpaperColors colors) {
        // When there is no manager or no colours, the hints are 0, so both flags are false.
        int hints = colors == null ? 0 : colors.getColorHints();
        darkText = (hints & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
        darkTheme = (hints & WallpaperColors.HINT_SUPPORTS_DARK_THEME) != 0;
    }

    @Override
    public void onColorsChanged(WallpaperColors colors, int which) {
        // A change to the lock-screen wallpaper alone is ignored, while which = 3 (system and
        // lock) passes the test.
        if ((which & WallpaperManager.FLAG_SYSTEM) == 0) {
            return;
        }
        update(colors);
        // Iterates over a copy, so a listener can remove itself without breaking the loop.
        for (ThemeChangeListener listener : new ArrayList<>(listeners)) {
            listener.onAppThemeChanged(this);
        }
    }
}
