/*
 * Wraps a Context to answer package-manager questions about the current binder caller and about
 * named packages.
 */
package hype;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public final class PackageQuery {
    public final Context context;

    public PackageQuery(Context context) {
        this.context = context;
    }

    public final boolean isCallerInstantApp() {
        // A call from this process's own uid is answered by InstantAppCheck for this context,
        // without a package-manager lookup by uid.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppCheck.isInstantApp(this.context);
        }
        // A caller from another uid is looked up only when SuspendJoiner.isSupported is true;
        // otherwise the result is false.
        if (SuspendJoiner.isSupported()) {
            PackageManager packageManager = this.context.getPackageManager();
            String nameForUid = packageManager.getNameForUid(Binder.getCallingUid());
            // getNameForUid returns null for a uid with no known package, and that case also
            // yields false.
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    /**
     * Takes flags before the name, the reverse of getPackageInfo, and throws NameNotFoundException
     * when no package has that name.
     */
    public final PackageInfo queryPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
