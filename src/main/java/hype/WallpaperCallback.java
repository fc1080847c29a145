package hype;

import android.content.Context;

/** Gives the device profile (icon, text and cell sizes) for a context, or null when there is none. */
public interface WallpaperCallback {
    WallpaperComponentInfo resolve(Context context);
}
