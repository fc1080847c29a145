package hype;

import android.os.Handler;
import android.os.Looper;

import com.android.launcher3.AppFilter;
import com.android.launcher3.AppInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * The drawer's store of apps, keyed by component and user. Apps enter through setApps or
 * addOrUpdateApps, where the app filter (the launcher's CustomAppFilter once set) drops hidden
 * apps; every change tells the listeners to rebuild. Changes made off the main thread (a reload on
 * a background dispatcher) are applied on the main thread, where the lists and their views live.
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

    /** Runs the change now on the main thread, else posts it there. */
    public static void onMain(Runnable change) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            change.run();
        } else {
            new Handler(Looper.getMainLooper()).post(change);
        }
    }

    /** Replaces every app. */
    public final void setApps(Collection<AppInfo> newApps) {
        onMain(() -> {
            apps.clear();
            addOrUpdateApps(newApps);
        });
    }

    public final void addOrUpdateApps(Collection<AppInfo> newApps) {
        onMain(() -> {
            for (AppInfo app : newApps) {
                CacheKey key = new CacheKey(app.componentName, app.user);
                if (shouldShow(app)) {
                    apps.put(key, app);
                } else {
                    apps.remove(key);
                }
            }
            notifyUpdate();
        });
    }

    public final void removeApps(Collection<AppInfo> removed) {
        onMain(() -> {
            for (AppInfo app : removed) {
                apps.remove(new CacheKey(app.componentName, app.user));
            }
            notifyUpdate();
        });
    }

    public final void notifyUpdate() {
        onMain(() -> {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).rebuildItems();
            }
        });
    }
}
