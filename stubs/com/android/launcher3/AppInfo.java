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

    @Override
    public Intent getIntent() {
        return this.intent;
    }

    @Override
    public ComponentName getTargetComponent() {
        return this.componentName;
    }

    public static Intent makeLaunchIntent(ComponentName cn) {
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(cn)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }
}
