package com.android.launcher3;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The launcher's platform checks and small shared helpers.
 */
public final class PlatformUtilities {
    // API 24+: files are shared through a content provider, not file URIs.
    public static final boolean isSdkAtLeast24 = Build.VERSION.SDK_INT >= 24;
    // API 25+.
    public static final boolean qNwvNFz1SGBo444iPnWo4Tom = Build.VERSION.SDK_INT >= 25;
    // API 26+: adaptive icons.
    public static final boolean ATLEAST_OREO = Build.VERSION.SDK_INT >= 26;
    // API 28+: the accessibility lock-screen action.
    public static final boolean isSdkAtLeast28 = Build.VERSION.SDK_INT >= 28;
    // API 29+: the HOME role.
    public static final boolean isSdkAtLeast29 = Build.VERSION.SDK_INT >= 29;
    // API 33+: monochrome layers of adaptive icons.
    public static final boolean isSdkAtLeast33 = Build.VERSION.SDK_INT >= 33;

    private PlatformUtilities() {
    }

    // The animator duration scale set in the developer options (1 is normal speed).
    // The launcher activities of every user profile.
    public static java.util.ArrayList<android.content.pm.LauncherActivityInfo> getAllLauncherActivities(Context context) {
        java.util.ArrayList<android.content.pm.LauncherActivityInfo> activities = new java.util.ArrayList<>();
        com.android.launcher3.compat.LauncherAppsCompat launcherApps = com.android.launcher3.compat.LauncherAppsCompat.getInstance(context);
        for (android.os.UserHandle user : com.android.launcher3.compat.UserManagerCompat.getInstance(context).getUserProfiles()) {
            activities.addAll(launcherApps.getActivityList(null, user));
        }
        return activities;
    }

    public static float getDurationScale() {
        return ValueAnimator.getDurationScale();
    }

    // The dock's rows of cells: two with the "pages_two_row_dock" setting, else one.
    public static int getDockRowCount() {
        return hype.PrefsProvider.getInstance().preferences.getBoolean("pages_two_row_dock", false) ? 2 : 1;
    }

    public static boolean isPackageInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // The launcher's settings file.
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("projekt.launcher_preferences", 0);
    }

    // The bitmap as PNG bytes for the database, or null when it cannot be written.
    public static byte[] flattenBitmap(Bitmap bitmap) {
        int size = bitmap.getWidth() * bitmap.getHeight() * 4;
        ByteArrayOutputStream out = new ByteArrayOutputStream(size);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return out.toByteArray();
        } catch (IOException e) {
            Log.w("Launcher", "Could not write bitmap");
            return null;
        }
    }
    // Applies the "force English" setting to the activity's resources and rebuilds it.
    public static void applyForceEnglishLocale(android.app.Activity activity) {
        boolean english = getPrefs(activity).getBoolean("force_english_locale", false);
        android.content.res.Resources resources = activity.getResources();
        android.content.res.Configuration config = new android.content.res.Configuration(resources.getConfiguration());
        config.setLocale(english ? java.util.Locale.ENGLISH : java.util.Locale.getDefault());
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        activity.recreate();
    }
}
