// Stand-in for com.android.launcher3.compat.PackageInstallerCompat (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3.compat;

import android.content.Context;
import android.content.pm.PackageInstaller;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.List;

public abstract class PackageInstallerCompat {
    private static PackageInstallerCompat instance;

    private final Context context;
    private final PackageInstaller installer;
    // The package of each session seen, so its end can be told after the session is gone.
    private final SparseArray<String> packages = new SparseArray<>();

    private PackageInstallerCompat(Context context) {
        this.context = context;
        this.installer = context.getPackageManager().getPackageInstaller();
        installer.registerSessionCallback(new PackageInstaller.SessionCallback() {
            @Override
            public void onCreated(int sessionId) {
                // Upstream also pushes the new session's icon and label to the launcher at once;
                // this stub only records the session's package, so nothing reaches the launcher
                // until progress is reported or the session finishes.
                track(sessionId);
            }

            // Upstream refreshes the session's icon and label on a badging change; this stub
            // ignores it.
            @Override
            public void onBadgingChanged(int sessionId) {
            }

            @Override
            public void onActiveChanged(int sessionId, boolean active) {
            }

            @Override
            public void onProgressChanged(int sessionId, float progress) {
                PackageInstaller.SessionInfo session = track(sessionId);
                if (session != null) {
                    send(new PackageInstallInfo(session));
                }
            }

            @Override
            public void onFinished(int sessionId, boolean success) {
                String packageName = packages.get(sessionId);
                packages.remove(sessionId);
                if (packageName != null) {
                    send(new PackageInstallInfo(packageName, success ? STATUS_INSTALLED : STATUS_FAILED, 0));
                }
            }
        }, new Handler(Looper.getMainLooper()));
    }

    /** The installer of this app's process; its session changes reach the launcher's app model. */
    public static synchronized PackageInstallerCompat getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new PackageInstallerCompat(app) { };
        }
        return instance;
    }

    /** The sessions that install an app now. */
    public List<PackageInstaller.SessionInfo> getActiveSessions() {
        List<PackageInstaller.SessionInfo> sessions = installer.getAllSessions();
        for (PackageInstaller.SessionInfo session : sessions) {
            track(session.getSessionId());
        }
        return sessions;
    }

    private PackageInstaller.SessionInfo track(int sessionId) {
        PackageInstaller.SessionInfo session = installer.getSessionInfo(sessionId);
        if (session != null && session.getAppPackageName() != null) {
            packages.put(sessionId, session.getAppPackageName());
            return session;
        }
        return null;
    }

    private void send(PackageInstallInfo info) {
        hype.ThemeManager.getInstance(context).appListener.setPackageState(info);
    }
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
