package hype;

import com.android.launcher3.AppFilter;
import com.android.launcher3.AppInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * The drawer's store of apps, keyed by component and user. Apps enter through setApps or
 * addOrUpdateApps, where the app filter (the launcher's CustomAppFilter once set) drops hidden
 * apps; every change tells the listeners to rebuild.
 */
public final class AppsModel {
    public final HashMap<CacheKey, AppInfo> apps = new HashMap<>();
    public final ArrayList<RebuildListener> listeners = new ArrayList<>();
    // Null shows every app.
    public AppFilter appFilter;

    public AppsModel() {
    }

    /** A store that filters through the launcher's app filter (R.string.app_filter_class). */
    public AppsModel(android.content.Context context) {
        this.appFilter = AppFilter.newInstance(context);
    }

    public final boolean shouldShow(AppInfo app) {
        return appFilter == null || app.componentName == null || appFilter.shouldShowApp(app.componentName);
    }

    /** Replaces every app. */
    public final void setApps(Collection<AppInfo> newApps) {
        apps.clear();
        addOrUpdateApps(newApps);
    }

    public final void addOrUpdateApps(Collection<AppInfo> newApps) {
        for (AppInfo app : newApps) {
            CacheKey key = new CacheKey(app.componentName, app.user);
            if (shouldShow(app)) {
                apps.put(key, app);
            } else {
                apps.remove(key);
            }
        }
        notifyUpdate();
    }

    public final void removeApps(Collection<AppInfo> removed) {
        for (AppInfo app : removed) {
            apps.remove(new CacheKey(app.componentName, app.user));
        }
        notifyUpdate();
    }

    public final void notifyUpdate() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).rebuildItems();
        }
    }
}
