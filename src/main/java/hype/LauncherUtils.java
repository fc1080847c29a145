/*
 * Static helpers for launcher code: the app context, whether gesture navigation is on, whether
 * this app is the default home app, and the current Application.
 */
package hype;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import com.android.launcher3.PlatformUtilities;

public abstract class LauncherUtils {
    // The application context.
    public static android.content.Context getContext() {
        return projekt.launcher.App.instance;
    }

    public static final boolean isGestureNavigationEnabled(Context context) {
        try {
            // The framework integer is looked up by name; an id of 0 means it is missing, and only
            // the value 2 counts as gesture navigation.
            int resId = context.getResources().getIdentifier("config_navBarInteractionMode", "integer", "android");
            return resId > 0 && context.getResources().getInteger(resId) == 2;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    public static final boolean isDefaultLauncher(Context context) {
        String defaultLauncher;
        // On SDK 29 and later the HOME role is checked through the role service; older versions
        // resolve the HOME intent instead.
        if (PlatformUtilities.isSdkAtLeast29) {
            return RoleHelper.isDefaultHome(context.getSystemService(RoleHelper.roleManagerClass()))
                    .isRoleHeld("android.app.role.HOME");
        } else {
            Intent launcherIntent = new Intent("android.intent.action.MAIN");
            launcherIntent.addCategory("android.intent.category.HOME");
            // MATCH_DEFAULT_ONLY limits the result to the default handler; a null result or
            // missing activityInfo leaves the package null.
            ResolveInfo defaultResolveInfo = context.getPackageManager().resolveActivity(launcherIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (defaultResolveInfo == null || defaultResolveInfo.activityInfo == null) {
                defaultLauncher = null;
            } else {
                defaultLauncher = defaultResolveInfo.activityInfo.packageName;
            }
            // Passes the resolved package and this app's package to Checks.buildInClause and
            // returns its result.
            return Checks.buildInClause(defaultLauncher, context.getPackageName());
        }
    }

    public static final Application getCurrentApplication() {
        // Uses the hidden ActivityThread API, so no Context is needed to reach the Application.
        return ActivityThread.currentApplication();
    }
}
