package hype;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Fetches the icon of a ServiceMarker's activity from the package manager. A missing activity
 * falls back to its package's icon; a missing package gives null.
 */
public final class NetworkStatusProvider implements ImageComponents.Fetcher {
    public final Context context;

    public NetworkStatusProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object fetch(Object data) {
        if (!(data instanceof ServiceMarker)) {
            return null;
        }
        ServiceMarker marker = (ServiceMarker) data;
        PackageManager packageManager = this.context.getPackageManager();
        try {
            return packageManager.getActivityIcon(marker.component);
        } catch (PackageManager.NameNotFoundException e) {
            try {
                return packageManager.getApplicationIcon(marker.component.getPackageName());
            } catch (PackageManager.NameNotFoundException e2) {
                return null;
            }
        }
    }
}
