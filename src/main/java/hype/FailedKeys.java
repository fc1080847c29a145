package hype;

import java.util.Set;

/** Matches the home-screen shortcuts whose keys the shortcut service no longer has. */
public final class FailedKeys {
    public final Set keys;

    public FailedKeys(Set keys) {
        this.keys = keys;
    }

    public boolean matches(LauncherItem item) {
        return item.itemType == 6 && keys.contains(PinnedShortcutKey.fromItem(item));
    }
}
