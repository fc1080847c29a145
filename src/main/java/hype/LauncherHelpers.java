package hype;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Static helpers the shrinker gathered into one class. */
public final class LauncherHelpers {

    private LauncherHelpers() {
    }

    /** A state flow starting at the given state (kotlinx MutableStateFlow). */
    public static InitResult createInit(Object initial) {
        return new InitResult(initial);
    }

    /** The file behind a content uri mapped read-only into memory, or null if it cannot be opened. */
    public static java.nio.MappedByteBuffer mapContentUri(Context context, android.net.Uri uri) {
        try (android.os.ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            try (java.io.FileInputStream input = new java.io.FileInputStream(pfd.getFileDescriptor())) {
                java.nio.channels.FileChannel channel = input.getChannel();
                return channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * An instance of the class named by the string resource (built with a Context), or, when that
     * is empty or fails, of the default class through its no-arg constructor.
     */
    public static Object createOverride(Class defaultClass, Context context, int resId) {
        String className = context.getString(resId);
        if (!TextUtils.isEmpty(className)) {
            try {
                Class<?> cls = Class.forName(className);
                return cls.getDeclaredConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.e("LauncherHelpers", "Bad overriden class", e);
            }
        }
        try {
            return defaultClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * After the hidden-app sets changed: the app model reloads so every user profile's apps are
     * filtered again. Nothing happens before the launcher state exists.
     */
    public static void notifyUserProfiles(WidgetBindingContext widgetContext) {
        ThemeManager themeManager = ThemeManager.getInstanceOrNull();
        if (themeManager != null) {
            themeManager.model.forceReload(-1);
        }
    }

    /** A fixed-size list view of the items (Kotlin's listOf); no items gives the empty list. */
    public static List listOf(Object[] items) {
        return items.length > 0 ? Arrays.asList(items) : Collections.emptyList();
    }

    /**
     * Today's icon of an app with dynamic calendar icons: the app lists one icon per day of the
     * month in the array named by its "<package>.dynamic_icons" meta-data. Null for other apps.
     */
    public static android.graphics.drawable.Drawable getDynamicCalendarIcon(Context context, android.content.ComponentName component, int iconDpi) {
        String packageName = component.getPackageName();
        try {
            android.content.pm.PackageManager packageManager = context.getPackageManager();
            android.content.pm.ApplicationInfo info = packageManager.getApplicationInfo(packageName,
                    android.content.pm.PackageManager.GET_META_DATA | android.content.pm.PackageManager.MATCH_UNINSTALLED_PACKAGES);
            android.os.Bundle metaData = info.metaData;
            int arrayId = metaData == null ? 0 : metaData.getInt(packageName + ".dynamic_icons", 0);
            if (arrayId == 0) {
                return null;
            }
            android.content.res.Resources resources = packageManager.getResourcesForApplication(info);
            android.content.res.TypedArray icons = resources.obtainTypedArray(arrayId);
            int day = java.time.LocalDate.now().getDayOfMonth() - 1;
            int id = day < icons.length() ? icons.getResourceId(day, 0) : 0;
            icons.recycle();
            return id == 0 ? null : resources.getDrawableForDensity(id, iconDpi, null);
        } catch (android.content.pm.PackageManager.NameNotFoundException | android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }

    /** A new list to collect items into. */
    public static <T> java.util.List<T> createLimiter() {
        return new java.util.ArrayList<>();
    }

    /** The collected items. */
    public static <T> java.util.List<T> tryAcquire(java.util.List<T> destination) {
        return destination;
    }

    // A text selection (TextRange): collapsed when it starts where it ends; its far end.
    public static boolean isSame(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int offsetOf(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static int getLastIndex(List list) {
        return ListIndices.getLastIndex(list);
    }

    // mutableListOf(elements).
    public static java.util.ArrayList newArrayList(Object[] elements) {
        return new java.util.ArrayList(Arrays.asList(elements));
    }
}
