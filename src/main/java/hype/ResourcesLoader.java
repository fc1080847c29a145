package hype;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Loads the context of an icon pack package for the handler; null when it is not installed.
 */
public final class ResourcesLoader {
    public final IconsHandler handler;
    public final String packageName;

    public ResourcesLoader(IconsHandler handler, String packageName) {
        this.handler = handler;
        this.packageName = packageName;
    }

    public Object get() {
        if (this.packageName == null || this.packageName.isEmpty()) {
            return null;
        }
        try {
            Context context = this.handler.appContext.createPackageContext(this.packageName, 0);
            this.handler.loadedPackages.put(this.packageName, Boolean.TRUE);
            return context;
        } catch (PackageManager.NameNotFoundException | SecurityException e) {
            return null;
        }
    }
}
