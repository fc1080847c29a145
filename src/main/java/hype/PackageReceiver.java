package hype;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import projekt.launcher.App;

/**
 * The application's receivers; type 0 handles package broadcasts, type 1 connectivity changes,
 * type 2 a profile (the private space) added, locked or unlocked.
 */
public final class PackageReceiver extends BroadcastReceiver {
    public final byte type;

    public PackageReceiver(byte type) {
        this.type = type;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            /* A package was added, changed, removed or replaced: its cached icons are stale. */
            case 0: {
                Uri data = intent.getData();
                String packageName = data != null ? data.getSchemeSpecificPart() : null;
                if (packageName == null || packageName.isEmpty()) {
                    return;
                }
                App app = App.instance;
                // Images loaded from the old package version are dropped, but only from a loader
                // that already exists.
                if (app != null && app.imageLoaderCreated) {
                    ImageCache cache = ServiceLocator.get(app).getMemoryCache();
                    if (cache != null) {
                        cache.clear();
                    }
                }
                ThemeManager themeManager = ThemeManager.getInstanceOrNull();
                if (themeManager == null) {
                    return;
                }
                // The model's icon task: icon packs that came, changed or went are found again,
                // and icons drawn from them are rebuilt (1 added, 2 changed, 3 removed).
                String action = intent.getAction();
                int op = Intent.ACTION_PACKAGE_ADDED.equals(action) ? 1 : Intent.ACTION_PACKAGE_REMOVED.equals(action) ? 3 : 2;
                new IconCacheUpdateTask(themeManager.model, op, new String[]{packageName}).run();
                // The chosen pack was uninstalled (not replaced): the choice returns to the default.
                if (op == 3 && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                        && packageName.equals(PrefsProvider.getPrefs().getIconPackPackage())) {
                    themeManager.getIconsHandler().setIconPack("");
                }
                break;
            }
            /* A profile was added, locked or unlocked (quiet mode): the model loads the apps again,
               so the lists and the private space's entries follow its state (as upstream's model). */
            case 2: {
                ThemeManager themeManager = ThemeManager.getInstanceOrNull();
                if (themeManager != null) {
                    themeManager.model.forceReload(-1);
                }
                break;
            }
            /* Connectivity changed: a check that found no network runs again once one is back. */
            default: {
                App app = App.instance;
                if (app == null || !app.noNetwork) {
                    return;
                }
                ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
                if (network != null && network.isConnected()) {
                    app.noNetwork = false;
                    app.checkNetworkState();
                }
                break;
            }
        }
    }
}
