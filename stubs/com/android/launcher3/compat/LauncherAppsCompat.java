// Stand-in for com.android.launcher3.compat.LauncherAppsCompat (upstream launcher framework): hands on to android.content.pm.LauncherApps.
package com.android.launcher3.compat;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import java.util.List;

public class LauncherAppsCompat {
    private static final Object LOCK = new Object();
    private static LauncherAppsCompat instance;

    public final LauncherApps launcherApps;

    private LauncherAppsCompat(Context context) {
        this.launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    /**
     * Upstream getInstance picks a platform-specific subclass; this stub always builds this one
     * class, whose methods call LauncherApps directly.
     */
    public static LauncherAppsCompat getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new LauncherAppsCompat(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
            return instance;
        }
    }

    public List<LauncherActivityInfo> getActivityList(String packageName, UserHandle user) {
        return this.launcherApps.getActivityList(packageName, user);
    }

    public LauncherActivityInfo resolveActivity(Intent intent, UserHandle user) {
        return this.launcherApps.resolveActivity(intent, user);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags, UserHandle user) {
        try {
            ApplicationInfo info = this.launcherApps.getApplicationInfo(packageName, flags, user);
            // Only installed and enabled packages count, as upstream.
            return info == null || (info.flags & ApplicationInfo.FLAG_INSTALLED) == 0 || !info.enabled ? null : info;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public boolean isPackageEnabledForProfile(String packageName, UserHandle user) {
        return this.launcherApps.isPackageEnabled(packageName, user);
    }

    public void startActivityForProfile(android.content.ComponentName component, UserHandle user,
            android.graphics.Rect sourceBounds, android.os.Bundle opts) {
        this.launcherApps.startMainActivity(component, user, sourceBounds, opts);
    }

    public IntentSender getAppMarketActivityIntent(String packageName, UserHandle user) {
        return this.launcherApps.getAppMarketActivityIntent(packageName, user);
    }
}
