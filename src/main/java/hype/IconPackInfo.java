package hype;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/**
 * An installed icon pack as found through one of the icon pack intents.
 */
public final class IconPackInfo implements LabeledItem {
    public final String packageName;
    public final CharSequence label;
    public final Drawable icon;
    // The label under a second name.
    public final CharSequence packageNames;

    public IconPackInfo(ResolveInfo resolveInfo, PackageManager packageManager) {
        this.packageName = resolveInfo.activityInfo.packageName;
        this.label = resolveInfo.loadLabel(packageManager);
        this.icon = resolveInfo.loadIcon(packageManager);
        this.packageNames = this.label;
    }

    @Override
    public CharSequence getLabel() {
        return this.label;
    }
}
