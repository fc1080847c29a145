package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this Android 16 class, which the SDK 35 jar lacks;
 * without it the WallpaperManager service can't be created under the test host.
 */
public final class WallpaperDescription {
}
