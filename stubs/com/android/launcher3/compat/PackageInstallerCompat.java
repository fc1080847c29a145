// Stand-in for com.android.launcher3.compat.PackageInstallerCompat (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3.compat;

import android.content.pm.PackageInstaller;

public abstract class PackageInstallerCompat {
    public static final int STATUS_INSTALLED = 0;
    public static final int STATUS_INSTALLING = 1;
    public static final int STATUS_FAILED = 2;

    /** The state of one package install: installed, installing (with its progress 0-100) or failed. */
    public static final class PackageInstallInfo {
        public final String packageName;
        public final int state;
        public final int progress;

        public PackageInstallInfo(PackageInstaller.SessionInfo info) {
            this.packageName = info.getAppPackageName();
            this.state = STATUS_INSTALLING;
            this.progress = (int) (info.getProgress() * 100f);
        }

        public PackageInstallInfo(String packageName, int state, int progress) {
            this.packageName = packageName;
            this.state = state;
            this.progress = progress;
        }
    }
}
