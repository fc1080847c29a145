/*
 * Holds the device API level, read once when the class loads.
 */
package hype;

import android.os.Build;

public final class VersionHolder {
    public static final int value = Build.VERSION.SDK_INT;

    private VersionHolder() {
    }
}
