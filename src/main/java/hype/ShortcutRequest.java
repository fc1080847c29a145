/*
 * Immutable description of an activity offered as a shortcut, compared and hashed by its
 * component, title and icon. Equal requests therefore hash alike, and they can be used as map keys
 * or sorted by title.
 */
package hype;

import android.content.ComponentName;

/** An activity offered for a shortcut: its component, title and icon. */
public final class ShortcutRequest {
    public final ComponentName componentName;
    public final String title;
    public final BitmapHandle icon;

    public ShortcutRequest(ComponentName componentName, String title, BitmapHandle icon) {
        this.componentName = componentName;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShortcutRequest)) {
            return false;
        }
        ShortcutRequest other = (ShortcutRequest) o;
        // componentName is dereferenced directly, so it must be non-null. Title and icon are
        // compared through Closer.equalsSafe.
        return componentName.equals(other.componentName) && Closer.equalsSafe(title, other.title)
                && Closer.equalsSafe(icon, other.icon);
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares. A null icon adds 0 to the hash.
        return HashUtils.hash(title, componentName.hashCode() * 31, 31) + (icon == null ? 0 : icon.hashCode());
    }

    @Override
    public String toString() {
        return "ShortcutRequest(componentName=" + componentName + ", title=" + title + ", icon=" + icon + ")";
    }
}
