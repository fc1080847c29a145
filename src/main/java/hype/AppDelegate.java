package hype;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import projekt.launcher.App;

/**
 * Keeps the palette taken from the wallpaper (or the system colors) and tells its callbacks when
 * the palette changes.
 */
public final class AppDelegate {
    /** 0xFF4285F4, the seed when there is nothing else to go by. */
    public static final int DEFAULT_SEED = -12417548;

    public static volatile AppDelegate instance;
    // Whether the app runs in safe mode; only then may emoji compat be needed.
    public static volatile boolean safeModeEnabled;
    /** Whether the system's own accent colors are used where the platform has them (API 31+). */
    public static volatile boolean followSystem;
    /** Picks the seed from the wallpaper colors. */
    public static volatile ThemeModeObserver themeListener;
    /** Cleared while the seed-colour list reads the wallpaper colours (WallpaperColorsLambda). */
    public static volatile boolean wallpaperLoaded;
    /** Whether palette support has been checked and is there. */
    public static volatile boolean supported;

    public final List<CallbackEntry> callbacks = new CopyOnWriteArrayList<>();
    /** The palette of the last refresh; null before the first one. */
    public volatile ColorPalette colorPalette;
    /** Palette of the default seed, built on first use. */
    public final Lazy colors = LazyKt.lazy(() -> PaletteBuilder.buildAll(DEFAULT_SEED));

    private Context context;
    private BroadcastReceiver wallpaperReceiver;

    public AppDelegate(App app) {
        this.context = app;
    }

    public void attach(App app) {
        this.context = app;
    }

    /**
     * Refreshes the palette whenever the wallpaper changes.
     */
    public void initialize(App app) {
        if (wallpaperReceiver != null) {
            return;
        }
        wallpaperReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                BitmapUtils.launch(LauncherScopes.appScope, BackgroundDispatcher.INSTANCE, 0,
                        new PaletteRefreshTask(AppDelegate.this, false, null), 2);
            }
        };
        app.registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    /**
     * Works out the seed, builds the palette from it and tells the callbacks.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void refresh(boolean initial, Continuation continuation) {
        Integer systemSeed = null;
        if (followSystem && Build.VERSION.SDK_INT >= 31) {
            try {
                systemSeed = context.getColor(android.R.color.system_accent1_500);
            } catch (Resources.NotFoundException e) {
                // No system palette here: the wallpaper decides as below.
            }
        }
        int seed;
        if (systemSeed != null) {
            seed = systemSeed;
        } else {
            ThemeModeObserver picker = themeListener;
            List<Integer> wallpaperColors = wallpaperColors();
            if (picker != null) {
                seed = ((Number) picker.invoke(wallpaperColors, continuation)).intValue();
            } else {
                seed = wallpaperColors.isEmpty() ? DEFAULT_SEED : wallpaperColors.get(0);
            }
        }
        ColorPalette palette = PaletteBuilder.buildAll(seed);
        colorPalette = palette;
        for (CallbackEntry callback : callbacks) {
            callback.onColorsChanged(this, palette, initial);
        }
    }

    /**
     * The wallpaper's primary, secondary and tertiary colors, as far as the platform tells them.
     */
    List<Integer> wallpaperColors() {
        List<Integer> list = new ArrayList<>();
        if (Build.VERSION.SDK_INT < 27) {
            return list;
        }
        try {
            WallpaperColors colors = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
            if (colors != null) {
                for (Color color : new Color[] {colors.getPrimaryColor(), colors.getSecondaryColor(), colors.getTertiaryColor()}) {
                    if (color != null) {
                        list.add(color.toArgb());
                    }
                }
            }
        } catch (RuntimeException e) {
            // No wallpaper service or no access to it: no colors.
        }
        return list;
    }
}
