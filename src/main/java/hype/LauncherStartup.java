package hype;

import android.content.Context;

/**
 * What the launcher starts with in the rooted lock screen mode (startup mode 3): the root check
 * runs once off the main thread, so the first lock by root needs no wait.
 */
public final class LauncherStartup {
    private LauncherStartup() {
    }

    public static void start(Context context) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceUtils.isRooted();
            }
        }, "LauncherStartup");
        thread.setDaemon(true);
        thread.start();
    }
}
