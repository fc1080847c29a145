/*
 * Builds value keys for pinned shortcuts from a launcher item, an intent or a shortcut label, and
 * compares them by all three parts so they work as map or set keys.
 */
package hype;

import android.content.Intent;
import android.os.UserHandle;

import java.util.Objects;

/**
 * Identifies a pinned shortcut by package, shortcut id and user.
 */
public final class PinnedShortcutKey {
    public final String packageName;
    public final String shortcutId;
    public final UserHandle user;

    /**
     * Argument order is package, user, id, unlike the field order; any part may be null.
     */
    public PinnedShortcutKey(String packageName, UserHandle user, String shortcutId) {
        this.packageName = packageName;
        this.user = user;
        this.shortcutId = shortcutId;
    }

    // The shortcut id travels in the item's intent as the "shortcut_id" extra.
    public static PinnedShortcutKey fromItem(LauncherItem item) {
        Intent intent = item.getIntent();
        String packageName = null;
        String id = null;
        if (intent != null) {
            packageName = intent.getPackage();
            // An intent with no explicit package falls back to its component's package; with
            // neither, packageName stays null.
            if (packageName == null && intent.getComponent() != null) {
                packageName = intent.getComponent().getPackageName();
            }
            id = intent.getStringExtra("shortcut_id");
        }
        // A null intent gives a key with null package and id but still the item's user.
        return new PinnedShortcutKey(packageName, item.user, id);
    }

    public static PinnedShortcutKey fromIntent(Intent intent, UserHandle user) {
        // Unlike fromItem, this uses only the intent's package, with no component fallback.
        return new PinnedShortcutKey(intent.getPackage(), user, intent.getStringExtra("shortcut_id"));
    }

    public static PinnedShortcutKey fromLabel(ShortcutLabel label) {
        return new PinnedShortcutKey(label.getPackage(), label.getUserHandle(), label.getValue());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PinnedShortcutKey)) {
            return false;
        }
        PinnedShortcutKey other = (PinnedShortcutKey) o;
        return Objects.equals(packageName, other.packageName) && Objects.equals(shortcutId, other.shortcutId)
                && Objects.equals(user, other.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, shortcutId, user);
    }
}
