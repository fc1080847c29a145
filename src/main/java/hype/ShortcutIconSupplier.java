/*
 * Supplies a shortcut's icon on demand: each get asks the loader to load the icon into the
 * ShortcutInfo and returns its iconBitmap only when loading reports success, otherwise null.
 */
package hype;

import com.android.launcher3.ShortcutInfo;

public final class ShortcutIconSupplier extends RemoteProxyBase2 {

    public final ShortcutIconLoader iconCache;
    public final ShortcutInfo shortcutInfo;

    public ShortcutIconSupplier(ShortcutIconLoader iconCache, ShortcutInfo shortcutInfo) {
        this.iconCache = iconCache;
        this.shortcutInfo = shortcutInfo;
    }

    @Override
    public final Object get() {
        ShortcutIconLoader iconCache = this.iconCache;
        ShortcutInfo shortcutInfo = this.shortcutInfo;

        if (iconCache.loadIcon(shortcutInfo)) {
            return shortcutInfo.iconBitmap;
        }
        return null;
    }
}
