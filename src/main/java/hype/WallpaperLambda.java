package hype;

import android.content.Context;

import com.android.launcher3.LauncherUtilities;

/**
 * The theme-colour choice's check: the wallpaper colours need storage access where a permission
 * guards it; without it the rationale is shown (setter true) and the choice waits for the grant.
 */
public final class WallpaperLambda implements ValueHandler {
    public final Context context;
    public final ValueHandler setter;
    public final byte kind;

    public WallpaperLambda(Context context, ValueHandler setter, byte kind) {
        this.context = context;
        this.setter = setter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        if ("wallpaper".equals(key) && LauncherUtilities.storagePermissionRequired && !LauncherUtilities.storageAccessRestricted
                && PermissionUtils.checkSelf(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            setter.apply(true);
            return false;
        }
        return true;
    }
}
