package hype;

import com.android.launcher3.PromiseAppInfo;

import java.util.ArrayList;
import java.util.Collection;

/**
 * What the app model tells the launcher once a model task has changed items; the launcher activity
 * implements it.
 */
public interface ModelCallbacks {
    /** The install progress of an app that is still being installed changed. */
    void bindPromiseAppProgressUpdated(PromiseAppInfo app);

    /** The apps left the app list. */
    void bindAppInfosRemoved(ArrayList apps);

    /** The workspace items changed (install progress, state) and are drawn again. */
    void bindWorkspaceItemsChanged(Collection items);

    /** The workspace items left the model and leave the pages and the dock. */
    void bindWorkspaceItemsRemoved(Collection items);

    /** The apps' shortcuts changed: the shortcut ids of each activity, which its popup lists. */
    void bindDeepShortcutMap(MultiValueMap map);
}
