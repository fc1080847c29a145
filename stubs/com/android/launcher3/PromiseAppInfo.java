// Stand-in for com.android.launcher3.PromiseAppInfo (upstream launcher framework): an app that is still being installed.
package com.android.launcher3;

public class PromiseAppInfo extends AppInfo {
    public int level;

    public PromiseAppInfo() {
    }

    /** The app an install session brings: its package, label and progress (0-100). */
    public PromiseAppInfo(android.content.pm.PackageInstaller.SessionInfo session) {
        this.componentName = new android.content.ComponentName(session.getAppPackageName(), "");
        this.title = session.getAppLabel();
        this.level = (int) (session.getProgress() * 100f);
    }
}
