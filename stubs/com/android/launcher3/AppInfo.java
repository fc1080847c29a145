// Stand-in for com.android.launcher3.AppInfo (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;

public class AppInfo extends ItemInfoWithIcon {
    public ComponentName componentName;
    public Intent intent;

    public AppInfo() {
        this.itemType = 0;
    }

    /** An app from its launcher activity, for the given user; a quiet (paused) profile marks it disabled. */
    public AppInfo(android.content.pm.LauncherActivityInfo info, android.os.UserHandle user, boolean quietModeEnabled) {
        this.itemType = 0;
        this.componentName = info.getComponentName();
        this.title = info.getLabel();
        this.user = user;
        this.intent = makeLaunchIntent(this.componentName);
        if (quietModeEnabled) {
            this.runtimeStatusFlags |= FLAG_DISABLED_QUIET_USER;
        }
    }

    // Disabled because its work profile is paused.
    public static final int FLAG_DISABLED_QUIET_USER = 1 << 3;

    @Override
    public Intent getIntent() {
        return this.intent;
    }

    @Override
    public ComponentName getTargetComponent() {
        return this.componentName;
    }

    public AppInfo(android.content.Context context, android.content.pm.LauncherActivityInfo info, android.os.UserHandle user) {
        this();
        this.componentName = info.getComponentName();
        this.container = -1;
        this.user = user;
        this.intent = makeLaunchIntent(this.componentName);
    }

    /** The home-screen item that opens this app (makeShortcut). */
    public ShortcutInfo makeShortcut() {
        ShortcutInfo info = new ShortcutInfo();
        info.title = title;
        info.intent = new Intent(intent);
        info.user = user;
        info.iconBitmap = iconBitmap;
        info.iconColor = iconColor;
        return info;
    }

    public static Intent makeLaunchIntent(ComponentName cn) {
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(cn)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }
}
