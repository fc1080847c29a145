/*
 * Declares a Runnable that also has dispatch, which receives a theme manager, a shortcut request,
 * a workspace cache, a loader callback and an executor.
 */
package hype;

import java.util.concurrent.Executor;

public interface DispatchRunnable extends Runnable {
    // -- Abstract methods ---------------------------------------------------
    void dispatch(ThemeManager themeManager, ShortcutRequest shortcutRequest, WorkspaceItemCache workspaceItemCache,
            LoaderCallback loaderCallback, Executor executor);
}
