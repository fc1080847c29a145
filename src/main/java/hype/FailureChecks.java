package hype;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

/** Static helpers the shrinker merged here. */
public final class FailureChecks {
    private FailureChecks() {
        this.context = null;
    }

    // The context of the blur manager made by create.
    public final Context context;

    private FailureChecks(Context context) {
        this.context = context;
    }

    /** The window blur and wallpaper zoom manager of a context. */
    public static FailureChecks create(Context context) {
        return new FailureChecks(context);
    }

    /** Whether the system zooms the wallpaper (its maximum wallpaper scale is above 1). */
    public boolean isEnabledByConfig() {
        android.content.res.Resources system = android.content.res.Resources.getSystem();
        int id = system.getIdentifier("config_wallpaperMaxScale", "dimen", "android");
        try {
            return id != 0 && system.getFloat(id) > 1f;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Zooms the wallpaper behind the window out by the given amount (0 none, 1 full). */
    public void applyWindowBlur(android.os.IBinder windowToken, float zoom) {
        try {
            android.app.WallpaperManager.getInstance(this.context).setWallpaperZoomOut(windowToken, zoom);
        } catch (RuntimeException e) {
            // The window is gone or the platform has no wallpaper zoom.
        }
    }

    /** Rethrows the exception a Kotlin Result holds; a success passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Makes sure the work runtime of the app is set up. */
    public static void ensureInitialized(Context context) {
        WorkScheduler.getInstance(context);
    }

    /**
     * The emoji metadata of a font file: a read-only view of the mapped file, big-endian as
     * OpenType tables are.
     */
    public static ByteBuffer parse(MappedByteBuffer buffer) {
        ByteBuffer view = buffer.asReadOnlyBuffer();
        view.order(ByteOrder.BIG_ENDIAN);
        return view;
    }
}
