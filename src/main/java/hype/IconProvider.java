package hype;

import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;

/** Gives the icon of an activity at a density. */
public class IconProvider {
    // flattenDrawable asks for a plain drawable; the platform's icon is used as it is.
    public Drawable getIcon(LauncherActivityInfo info, int iconDpi, boolean flattenDrawable) {
        return info.getIcon(iconDpi);
    }
}
