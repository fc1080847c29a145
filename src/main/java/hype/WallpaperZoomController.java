/*
 * Sets the wallpaper zoom-out level after the constructor decides whether that is possible.
 * Support comes from finding setWallpaperZoomOut on WallpaperManager by reflection. Failing that,
 * it comes from a logcat line that names that method together with the word denied. setZoom then
 * sends the value as a raw window-session binder transaction when a session binder was obtained,
 * or else through the WallpaperManager method, and records it as the current zoom.
 */
package hype;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.view.WindowManagerGlobal;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Timer;

public final class WallpaperZoomController extends ZoomableWallpaperBase {

    public final WallpaperManager wallpaperManager;

    public IBinder sessionBinder;

    public float zoom;

    /** Whether this controller is valid on the current system. */
    public boolean supported;

    public WallpaperZoomController(Context context) {
        super(context);

        // Look up setWallpaperZoomOut by reflection; if it is missing, scan logcat for a denied call.
        WallpaperManager wallpaperManager = null;
        try {
            WallpaperManager manager = WallpaperManager.getInstance(context);
            // getMethod throws when the method is absent, so supported and wallpaperManager are
            // set only after it succeeds. Any failure leaves them false and null.
            manager.getClass().getMethod("setWallpaperZoomOut", IBinder.class, float.class);
            supported = true;
            wallpaperManager = manager;
        } catch (Exception ignored) {
        }
        this.wallpaperManager = wallpaperManager;

        try {
            if (!supported) {
                Process process = Runtime.getRuntime().exec("logcat");

                // Kill the logcat process after one second
                Timer timer = new Timer();
                timer.schedule(new KillLogcatTask(process), 1000);

                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(process.getInputStream(), CharsetConstants.UTF_8), 8192);

                try {
                    LogLineList lines = ReaderUtils.readLines(reader);

                    try {
                        // Once a matching line sets supported, each later line repeats the cancel
                        // and destroy calls.
                        for (String line : lines) {
                            if (line.contains("setWallpaperZoomOut") && line.contains("denied")) {
                                supported = true;
                            }

                            if (supported) {
                                timer.cancel();
                                process.destroyForcibly();
                            }
                        }
                    } catch (Exception ignored) {
                    }

                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        ResourceCloser.closeFinally(reader, t);
                    }
                }

                timer.cancel();
                reader.close();
                process.waitFor();

                // Only the logcat path reaches this line. A controller found supported by
                // reflection therefore keeps a null sessionBinder and uses wallpaperManager in
                // setZoom.
                sessionBinder = supported ? WindowManagerGlobal.getWindowSession().asBinder() : null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public float getZoom() {
        return zoom;
    }

    @Override
    public void setZoom(IBinder token, float zoom) {
        // Unchanged values are skipped. Because zoom starts at 0, a first call with 0f sends
        // nothing.
        if (supported && zoom != this.zoom) {
            if (sessionBinder != null) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken("android.view.IWindowSession");
                data.writeStrongBinder(token);
                data.writeFloat(zoom);

                try {
                    // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is needed. A failed
                    // transact is swallowed and the zoom is still recorded below.
                    sessionBinder.transact(21, data, null, 1);
                } catch (Exception e) {
                } finally {
                    data.recycle();
                }

            } else if (wallpaperManager != null) {
                wallpaperManager.setWallpaperZoomOut(token, zoom);
            }

            this.zoom = zoom;
        }
    }

    @Override
    public boolean isSupported() {
        return supported;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable escapes unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
