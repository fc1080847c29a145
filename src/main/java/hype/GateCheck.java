package hype;

/**
 * Checks that the app model can be read: once the launcher's app list answers, the model's gate
 * opens. The flags and callback are those of the load that asked.
 */
public final class GateCheck implements Runnable {
    public final ThemeManager model;
    public final WorkspaceItemCache cache;
    public final TaskRunner taskRunner;
    public final int flags;
    public final Object callback;

    public GateCheck(ThemeManager model, WorkspaceItemCache cache, TaskRunner taskRunner, int flags, Object callback) {
        this.model = model;
        this.cache = cache;
        this.taskRunner = taskRunner;
        this.flags = flags;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            com.android.launcher3.compat.LauncherAppsCompat.getInstance(this.model.context)
                    .getActivityList(null, android.os.Process.myUserHandle());
            this.model.appListener.loaded = true;
        } catch (RuntimeException e) {
            // The app list cannot be read yet; the gate stays closed.
        }
    }
}
