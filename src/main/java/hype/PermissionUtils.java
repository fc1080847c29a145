/*
 * Forwards permission checks to the given Context; both methods give the same result,
 * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
 */
package hype;

import android.content.Context;

/** Permission checks on a context. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int checkSelf(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
