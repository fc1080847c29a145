package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Static helpers the shrinker gathered into one class. */
public final class ScaleUtils {
    private static final String CLOCK_METADATA_PREFIX = "com.google.android.apps.nexuslauncher.";

    private ScaleUtils() {
    }

    /** The instance that makes typefaces from fetched font files (TypefaceCompat's impl). */
    public static ScaleUtils typefaceImpl() {
        return new ScaleUtils();
    }

    /** A typeface read from the first font's file, or null if it cannot be opened. */
    public android.graphics.Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        if (fonts.length == 0 || fonts[0].uri == null) {
            return null;
        }
        try (android.os.ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            return new android.graphics.Typeface.Builder(pfd.getFileDescriptor()).build();
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }

    // The value kept within min and max.
    public static int scaleValue(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * Runs the block to its end on this thread and returns its result (runBlocking); a context that
     * is not a coroutine context runs it in the empty context.
     */
    public static Object create(Object context, Function2 block) {
        CoroutineContext coroutineContext = context instanceof CoroutineContext ? (CoroutineContext) context : EmptyCoroutineContext.INSTANCE;
        try {
            return BuildersKt.runBlocking(coroutineContext, block);
        } catch (InterruptedException e) {
            // The wait was interrupted: the thread stays interrupted and the block is cancelled.
            Thread.currentThread().interrupt();
            java.util.concurrent.CancellationException cancelled = new java.util.concurrent.CancellationException("interrupted");
            cancelled.initCause(e);
            throw cancelled;
        }
    }

    /**
     * The live clock face of the system clock app: its level-per-tick icon with the hand layers
     * and default time from the app's meta-data. Hands that are missing are -1; with no face the
     * state has no drawable.
     */
    public static ClockIconState createIcon(Context context, Object iconProvider, boolean normalize) {
        ClockIconState state = new ClockIconState();
        state.hourHandId = -1;
        state.minuteHandId = -1;
        state.secondHandId = -1;
        state.scale = 1.0f;
        ComponentName clock = IconCacheHolder.clockPackage;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(clock.getPackageName(), PackageManager.GET_META_DATA | PackageManager.MATCH_UNINSTALLED_PACKAGES);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return state;
            }
            int drawableId = metaData.getInt(CLOCK_METADATA_PREFIX + "LEVEL_PER_TICK_ICON_ROUND", 0);
            if (drawableId == 0) {
                return state;
            }
            Resources resources = packageManager.getResourcesForApplication(info);
            ThemeManager themeManager = ThemeManager.getInstance();
            int dpi = themeManager != null ? themeManager.getProfileConfig().iconDpi : DisplayMetrics.DENSITY_XXXHIGH;
            Drawable drawable = resources.getDrawableForDensity(drawableId, dpi, null);
            if (drawable == null) {
                return state;
            }
            state.baseDrawable = drawable.mutate();
            state.hourHandId = metaData.getInt(CLOCK_METADATA_PREFIX + "HOUR_LAYER_INDEX", -1);
            state.minuteHandId = metaData.getInt(CLOCK_METADATA_PREFIX + "MINUTE_LAYER_INDEX", -1);
            state.secondHandId = metaData.getInt(CLOCK_METADATA_PREFIX + "SECOND_LAYER_INDEX", -1);
            state.hourOffset = metaData.getInt(CLOCK_METADATA_PREFIX + "DEFAULT_HOUR", 0);
            state.minuteOffset = metaData.getInt(CLOCK_METADATA_PREFIX + "DEFAULT_MINUTE", 0);
            state.secondOffset = metaData.getInt(CLOCK_METADATA_PREFIX + "DEFAULT_SECOND", 0);
            if (normalize) {
                try (IconFactory iconFactory = IconFactory.getInstance(context)) {
                    state.scale = iconFactory.getNormalizer().computeScale(state.baseDrawable, null, null, null);
                }
            }
            state.layers = state.getLayerDrawable();
            LayerDrawable layers = state.layers;
            if (layers != null) {
                int count = layers.getNumberOfLayers();
                if (state.hourHandId < 0 || state.hourHandId >= count) {
                    state.hourHandId = -1;
                }
                if (state.minuteHandId < 0 || state.minuteHandId >= count) {
                    state.minuteHandId = -1;
                }
                if (state.secondHandId < 0 || state.secondHandId >= count) {
                    state.secondHandId = -1;
                }
            }
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            state.baseDrawable = null;
            state.layers = null;
        }
        return state;
    }

    // Kotlin's intercepted(): the continuation wrapped by its context's dispatcher.
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    // intercepted under a second name.
    public static kotlin.coroutines.Continuation intercept(kotlin.coroutines.Continuation continuation) {
        return intercepted(continuation);
    }

    // Kotlin's coerceIn for ints.
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }

    // Kotlin's `until`: from start up to end, end excluded.
    public static IndexRange range(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IndexRange(1, 0) : new IndexRange(start, end - 1);
    }

    /** A new coroutine running the block (a suspend function of the receiver), not yet started. */
    @SuppressWarnings("unchecked")
    public static Continuation3 createContinuation(Object receiver, kotlin.coroutines.Continuation completion, CoroutineBlock block) {
        kotlin.coroutines.Continuation created = kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(
                (kotlin.jvm.functions.Function2) block, receiver, completion);
        return created instanceof Continuation3 ? (Continuation3) created : new SuspendBlock.Completion(created);
    }

    /** The continuation as its dispatcher runs it. */
    public static kotlin.coroutines.Continuation contextOf(kotlin.coroutines.Continuation continuation) {
        if (continuation instanceof SuspendBlock.Completion) {
            continuation = ((SuspendBlock.Completion) continuation).delegate;
        }
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
