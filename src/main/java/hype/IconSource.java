package hype;

import android.content.pm.LauncherActivityInfo;

/**
 * The activity whose title and icon a shortcut takes (ShortcutIconTask's mode 0).
 */
public final class IconSource {
    public final LauncherActivityInfo value;

    public IconSource(LauncherActivityInfo value) {
        this.value = value;
    }
}
