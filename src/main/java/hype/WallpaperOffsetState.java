package hype;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The wallpaper offset the launcher shows, shared by the whole app: the horizontal offset and the
 * vertical pivot. Views that follow the wallpaper (a blurred background) listen for changes on the
 * main thread.
 */
public final class WallpaperOffsetState {
    private static WallpaperOffsetState instance;

    public volatile float offset = 0.5f;
    public volatile float pivotOffset = 0.5f;
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private WallpaperOffsetState() {
    }

    public static synchronized WallpaperOffsetState from(Context context) {
        if (instance == null) {
            instance = new WallpaperOffsetState();
        }
        return instance;
    }

    public void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            this.mainHandler.post(task);
        }
    }

    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    /** Told on the main thread when the wallpaper offset moved. */
    public interface Listener {
        void onOffsetChanged(float offset);
    }
}
