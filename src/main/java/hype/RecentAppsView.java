package hype;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/** Locks the screen through a root shell (the power key event); used by the rooted lock mode. */
public final class RecentAppsView {
    public final Context context;

    public RecentAppsView(Context context) {
        this.context = context;
    }

    /** Sends the power key as root off the main thread; without root a toast tells the user. */
    public void show() {
        new Thread(() -> {
            int exit;
            try {
                Process process = new ProcessBuilder("su", "-c", "input keyevent 26").redirectErrorStream(true).start();
                exit = process.waitFor();
            } catch (Exception e) {
                Log.w("RecentAppsView", "root lock failed", e);
                exit = -1;
            }
            if (exit != 0) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() ->
                        Toast.makeText(context, projekt.launcher.R.string.root_lock_failed, Toast.LENGTH_SHORT).show());
            }
        }, "RootLock").start();
    }
}
