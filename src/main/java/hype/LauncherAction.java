package hype;

import java.util.concurrent.Executor;

/**
 * A task run on the app model's thread (as Launcher3's BaseModelUpdateTask): dispatch hands it the
 * model's parts, run applies update, and post sends the resulting changes to the launcher on the
 * UI executor.
 */
public abstract class LauncherAction implements Dispatchable {
    public ThemeManager model;
    public AppListener appListener;
    public WorkspaceItemCache cache;
    public TaskRunner taskRunner;
    public Executor uiExecutor;

    @Override
    public void dispatch(ThemeManager model, AppListener gate, WorkspaceItemCache cache, TaskRunner taskRunner, Executor executor) {
        this.model = model;
        this.appListener = gate;
        this.cache = cache;
        this.taskRunner = taskRunner;
        this.uiExecutor = executor;
    }

    @Override
    public void run() {
        update(this.model, this.cache, this.appListener.appModel);
    }

    public abstract void update(ThemeManager model, WorkspaceItemCache cache, AllAppsModel apps);

    // The shortcuts of a user changed: their rows keep the new labels and icons for the next load, and the launcher draws
    // them again. A row's title is the app's label; a name the user gave (a title apart from the original) stays its titleAlias.
    public final void bindShortcuts(java.util.ArrayList items, android.os.UserHandle user) {
        for (Object item : items) {
            com.android.launcher3.ShortcutInfo shortcut = (com.android.launcher3.ShortcutInfo) item;
            LauncherItemValues values = new LauncherItemValues(this.model.context);
            boolean renamed = shortcut.originalTitle != null && !android.text.TextUtils.equals(shortcut.title, shortcut.originalTitle);
            values.values.put("title", String.valueOf(renamed ? shortcut.originalTitle : shortcut.title));
            if (shortcut.iconBitmap != null) {
                values.values.put("icon", com.android.launcher3.PlatformUtilities.flattenBitmap(shortcut.hasCustomIcon() ? shortcut.originalIcon : shortcut.iconBitmap));
            }
            new UpdateItemTask(new ItemWriter(values.context), shortcut, values).run();
        }
        if (!items.isEmpty()) {
            post((ModelCallbackTask) callbacks -> callbacks.bindWorkspaceItemsChanged(items));
        }
    }

    // The items the matcher finds leave the home screen: their rows are deleted and the launcher takes them off.
    public final void reportFailure(FailedKeys matcher) {
        java.util.ArrayList removed = new java.util.ArrayList();
        for (int i = 0; i < this.cache.items.size(); i++) {
            LauncherItem item = (LauncherItem) this.cache.items.valueAt(i);
            if (matcher.matches(item)) {
                removed.add(item);
                this.model.context.getContentResolver().delete(ItemUris.forId(item.id), null, null);
            }
        }
        this.cache.removeItems(this.model.context, removed);
        post((ModelCallbackTask) callbacks -> callbacks.bindWorkspaceItemsRemoved(removed));
    }

    // Hands a change on to the launcher.
    public final void enqueue(Object task) {
        post(task);
    }

    /**
     * Runs the change on the UI executor against the launcher activity that is up then; with no
     * launcher activity the change is dropped, and the launcher reads the model when it starts.
     */
    public final void post(Object task) {
        final ThemeManager model = this.model;
        this.uiExecutor.execute(() -> {
            Object activity = model.activity;
            if (!(activity instanceof ModelCallbacks)) {
                return;
            }
            ModelCallbacks callbacks = (ModelCallbacks) activity;
            if (task instanceof ModelCallbackTask) {
                ((ModelCallbackTask) task).execute(callbacks);
            } else if (task instanceof MultiTypeHolder) {
                ((MultiTypeHolder) task).execute(callbacks);
            }
        });
    }
}
