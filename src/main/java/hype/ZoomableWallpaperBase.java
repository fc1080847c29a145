package hype;

import android.content.Context;
import android.os.IBinder;

/** Zooms the wallpaper out behind the launcher (as the system does when the app drawer opens). */
public abstract class ZoomableWallpaperBase {
    public final Context context;

    public ZoomableWallpaperBase(Context context) {
        this.context = context;
    }

    public abstract float getZoom();

    /** Sets the zoom of the wallpaper behind the window with this token; 0 is no zoom. */
    public abstract void setZoom(IBinder token, float zoom);

    /** Whether zooming works on this system. */
    public abstract boolean isSupported();
}
