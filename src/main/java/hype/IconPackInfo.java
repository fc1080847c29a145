package hype;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/**
 * An installed icon pack as found through one of the icon pack intents.
 */
public final class IconPackInfo {
    public final String packageName;
    public final CharSequence label;
    public final Drawable icon;

    public IconPackInfo(ResolveInfo resolveInfo, PackageManager packageManager) {
        this.packageName = resolveInfo.activityInfo.packageName;
        this.label = resolveInfo.loadLabel(packageManager);
        this.icon = resolveInfo.loadIcon(packageManager);
    }
}
