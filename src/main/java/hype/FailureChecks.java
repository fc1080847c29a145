package hype;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

/** Static helpers the shrinker merged here. */
public final class FailureChecks {
    private FailureChecks() {
        this.context = null;
        this.zoom = null;
    }

    // The context of the blur manager made by create.
    public final Context context;
    // The wallpaper zoom of that context, which the blur manager hands on to.
    public final WallpaperZoomController zoom;

    private FailureChecks(Context context) {
        this.context = context;
        this.zoom = new WallpaperZoomController(context);
    }

    /** The window blur and wallpaper zoom manager of a context. */
    public static FailureChecks create(Context context) {
        return new FailureChecks(context);
    }

    /** Whether the system can zoom the wallpaper. */
    public boolean isEnabledByConfig() {
        return this.zoom.isSupported();
    }

    /** Zooms the wallpaper behind the window out by the given amount (0 none, 1 full). */
    public void applyWindowBlur(android.os.IBinder windowToken, float zoom) {
        this.zoom.setZoom(windowToken, zoom);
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
