/*
 * Applies a package-install progress report to the launcher's models. On update, a state of 0 only
 * looks the package up and returns; otherwise it first updates or removes matching promise entries
 * in the app list under that list's lock, then updates promise shortcuts and widgets in the
 * workspace cache under the cache's lock, posting one change event per group that actually
 * changed. The two locks are taken one after the other, never nested.
 */
package hype;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.util.LongSparseArray;

import com.android.launcher3.AppInfo;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.compat.PackageInstallerCompat;
import com.android.launcher3.util.InstantAppResolver;

import java.util.ArrayList;
import java.util.HashSet;

import projekt.launcher.R;

public final class PackageInstallUpdateAction extends LauncherAction {

    public final PackageInstallerCompat.PackageInstallInfo installInfo;

    public PackageInstallUpdateAction(PackageInstallerCompat.PackageInstallInfo packageInstallInfo) {
        installInfo = packageInstallInfo;
    }

    @Override
    public final void update(ThemeManager themeManager, WorkspaceItemCache workspaceItemCache, AllAppsModel appItems2) {
        // Reused below as the index into the workspace item map.
        int i = 0;
        // State 0 returns here, so neither the app list nor the workspace is touched; a missing
        // package is ignored.
        if (installInfo.state == 0) {
            try {
                themeManager.context.getPackageManager().getApplicationInfo(installInfo.packageName, 0);
                ((InstantAppResolver) LauncherHelpers.createOverride(InstantAppResolver.class, themeManager.context, R.string.instant_app_resolver_class)).getClass();
            } catch (PackageManager.NameNotFoundException e) {
            }
            return;
        }
        synchronized (appItems2) {
            ArrayList<LauncherItem> removedApps = new ArrayList<>();
            PromiseAppInfo promiseApp = null;
            for (int i1 = 0; i1 < appItems2.apps.size(); i1++) {
                LauncherItem itemInfo = (AppInfo) appItems2.apps.get(i1);
                ComponentName componentName = itemInfo.getTargetComponent();
                if (componentName != null
                        && componentName.getPackageName().equals(installInfo.packageName)
                        && itemInfo instanceof PromiseAppInfo) {
                    PromiseAppInfo promiseItem = (PromiseAppInfo) itemInfo;
                    // State 1 copies the progress into the promise's level; if several entries
                    // match, only the last one seen is posted.
                    if (installInfo.state == 1) {
                        promiseItem.level = installInfo.progress;
                        promiseApp = promiseItem;
                    } else if (installInfo.state == 2) {
                        appItems2.apps.remove(itemInfo);
                        removedApps.add(itemInfo);
                    }
                }
            }
            if (promiseApp != null) {
                post(new PromiseLevelUpdate(promiseApp));
            }
            if (!removedApps.isEmpty()) {
                post(new ItemRemoval(removedApps, (byte) 4));
            }
        }
        synchronized (workspaceItemCache) {
            HashSet<LauncherItem> updates = new HashSet<>();
            LongSparseArray<LauncherItem> itemsIdMap = workspaceItemCache.items;
            while (i < itemsIdMap.size()) {
                LauncherItem itemInfo2 = (LauncherItem) itemsIdMap.valueAt(i);
                if (itemInfo2 instanceof ShortcutInfo) {
                    ShortcutInfo shortcutInfo = (ShortcutInfo) itemInfo2;
                    ComponentName componentName = shortcutInfo.getTargetComponent();
                    if (shortcutInfo.isPromise() && componentName != null && installInfo.packageName.equals(componentName.getPackageName())) {
                        shortcutInfo.setInstallProgress(installInfo.progress);
                        if (installInfo.state == 2) {
                            // Clears the bit with value 4: for example a status of 6 becomes 2,
                            // while the other bits stay.
                            shortcutInfo.status &= -5;
                        }
                        updates.add(shortcutInfo);
                    }
                }
                i++;
            }
            // Widgets are matched by provider package alone and take the progress in every nonzero
            // state.
            for (LauncherAppWidgetInfo widgetInfo : (ArrayList<LauncherAppWidgetInfo>) workspaceItemCache.widgets) {
                if (widgetInfo.providerName.getPackageName().equals(installInfo.packageName)) {
                    widgetInfo.installProgress = installInfo.progress;
                    updates.add(widgetInfo);
                }
            }
            // Shortcuts and widgets go out together as one event tagged 7; the HashSet keeps each
            // item once.
            if (!updates.isEmpty()) {
                post(new MultiTypeHolder(updates, (byte) 7));
            }
        }
    }
}
