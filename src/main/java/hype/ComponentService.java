package hype;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;

public abstract class ComponentService extends Service {

    /** Looks up the {@link ServiceInfo} of this service class, including its meta-data.
     * @param context The context whose package manager is queried.
     * @return The ServiceInfo of this service.
     * @throws PackageManager.NameNotFoundException if the service component cannot be found.
     */
    public static ServiceInfo getServiceInfo2(Context context) throws PackageManager.NameNotFoundException {
        // From Android N on, match flags come from ComponentFlags; earlier versions ask for
        // disabled components directly. Meta-data is requested on both paths.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? ComponentFlags.getMatchFlags() | PackageManager.GET_META_DATA
                : PackageManager.GET_META_DATA | PackageManager.GET_DISABLED_COMPONENTS;

        // Always names ComponentService itself, never the runtime subclass.
        return context.getPackageManager().getServiceInfo(new ComponentName(context, ComponentService.class), flags);
    }

}
