package hype;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public abstract class BitmapUtils {
    public static final Bitmap.Config[] preferredConfigs;
    public static final Bitmap.Config defaultConfig;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        Bitmap.Config config;
        Bitmap.Config[] configs;
        // On API 26 and up, lists ARGB_8888 first and adds the RoleHelper config as a second
        // choice.
        if (sdkInt >= 26) {
            configs = new Bitmap.Config[2];
            config = Bitmap.Config.ARGB_8888;
            configs[0] = config;
            configs[1] = RoleHelper.getPreferredConfig();
        } else {
            configs = new Bitmap.Config[1];
            config = Bitmap.Config.ARGB_8888;
            configs[0] = config;
        }
        preferredConfigs = configs;

        Bitmap.Config finalConfig = config;
        // defaultConfig stays ARGB_8888 below API 26. From 26 on, it comes from ArgError instead.
        if (sdkInt >= 26) {
            finalConfig = ArgError.getDefaultConfig();
        }
        defaultConfig = finalConfig;
    }

    /**
     * Prefers the bitmap's pixel width to the drawable's intrinsic width, which BitmapDrawable
     * scales by density. With no bitmap, it falls back to the intrinsic width. A null drawable
     * throws.
     */
    public static final int getDrawableWidth(Drawable drawable) {
        BitmapDrawable bitmapDrawable = null;
        if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) drawable;
        }
        if (bitmapDrawable != null) {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                return bitmap.getWidth();
            }
        }
        return drawable.getIntrinsicWidth();
    }

    /**
     * Same rule as getDrawableWidth, applied to height.
     */
    public static final int getDrawableHeight(Drawable drawable) {
        BitmapDrawable bitmapDrawable = null;
        if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) drawable;
        }
        if (bitmapDrawable != null) {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                return bitmap.getHeight();
            }
        }
        return drawable.getIntrinsicHeight();
    }

    /** Stands for "no value yet" in a shared flow's buffer. */
    public static final Marker EMPTY_MARKER = new Marker() {
    };

    /**
     * Equality that allows nulls on either side.
     */
    public static boolean safeEquals(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * The flow without repeats: a value is passed on only when it differs from the one before.
     */
    public static ValueCache wrapLazy(kotlinx.coroutines.flow.Flow source) {
        return new ValueCache(source);
    }

    /**
     * A shared buffer that replays the given number of values.
     */
    public static SharedBuffer createBuffer(int replay, int extraCapacity, kotlinx.coroutines.channels.BufferOverflow overflow) {
        return new SharedBuffer(replay, extraCapacity, overflow);
    }

    /**
     * Starts the job that fills a shared flow (with the given replay) in the app scope.
     */
    public static ShareJob startSharing(int replay, TaskContext context, StartMode start, ShareTask task) {
        return new ShareJob(kotlinx.coroutines.BuildersKt.launch(LauncherScopes.appScope, context.context, start.start, task));
    }

    /**
     * Launches the block in the scope. start is the ordinal of the coroutine start; bit 1 of mask
     * means the default start (bit 0 the scope's own context).
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            int start, kotlin.jvm.functions.Function2 block, int mask) {
        return Closer.launch(scope, context, start, block, mask);
    }

    /**
     * The same for a Kotlin suspend block object (LauncherSetupJob): Kotlin types it as a suspend
     * function, on the JVM it is a Function2 of receiver and continuation.
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            int start, kotlin.Function block, int mask) {
        return Closer.launch(scope, context, start, (kotlin.jvm.functions.Function2) block, mask);
    }

    public static kotlinx.coroutines.Job launch$default(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            int start, kotlin.jvm.functions.Function2 block, int mask) {
        return Closer.launch(scope, context, start, block, mask);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean matches(Object a, Object b) {
        return areEqual(a, b);
    }

    // Launches a suspend block (LaunchBlock) in the task scope; the same as launch.
    public static kotlinx.coroutines.Job launchTask(TaskScope scope, kotlin.coroutines.CoroutineContext context,
            int start, kotlin.jvm.functions.Function2 block, int mask) {
        return Closer.launch(scope, context, start, block, mask);
    }

    public static boolean equalsValue(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    // A shared flow's buffer entry at index (the buffer's size is a power of two).
    public static Object STRING_SET(Object[] buffer, long index) {
        return buffer[(int) index & (buffer.length - 1)];
    }

    // Whether two bitmaps are the same one (both may be null).
    public static boolean isSame(android.graphics.Bitmap first, android.graphics.Bitmap second) {
        return java.util.Objects.equals(first, second);
    }

    // preferredConfigs under the name the image keyers use.
    public static final Bitmap.Config[] bitmapConfigs = preferredConfigs;

    /** Null-safe equals. */
    public static boolean objectsEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Kotlin's == on two strings (Intrinsics.areEqual, merged here). */
    public static boolean isEqual(String a, String b) {
        return java.util.Objects.equals(a, b);
    }

    /** The wallpaper's colours as the palette keeper reads them. */
    public static java.util.List<Integer> loadColors(AppDelegate wallpaper) {
        return wallpaper.wallpaperColors();
    }

    /**
     * kotlinx's MutableSharedFlow(replay, extraBufferCapacity), suspending on overflow; bits 0 and 1
     * of defaults leave replay and extraBufferCapacity at 0.
     */
    public static InvalidatedTables create(int replay, int extraBufferCapacity, int defaults) {
        return new InvalidatedTables(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(
                (defaults & 1) != 0 ? 0 : replay, (defaults & 2) != 0 ? 0 : extraBufferCapacity,
                kotlinx.coroutines.channels.BufferOverflow.SUSPEND));
    }
}
