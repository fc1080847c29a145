/*
 * In-memory store of launcher workspace items, folders, widgets and shortcut data, with every
 * method synchronized on the instance. addItem sorts an item by itemType into the id map, folder
 * map, desktop list or widget list, and counts pinned-shortcut users. removeItems undoes the same
 * placement and can drop a shortcut from ShortcutRegistry once its count reaches zero. pairKeys
 * records which CacheKeys each package and user pair added, so updatePackage can replace that
 * pair's cacheKeys entries.
 */
package hype;

import android.content.Context;
import android.os.UserHandle;
import android.util.MutableInt;
import android.util.Pair;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.InstallShortcutReceiver;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class WorkspaceItemCache {

    public final UserSerialMap itemsById = new UserSerialMap();
    public final ArrayList desktopItems = new ArrayList<>();
    public final ArrayList appWidgets = new ArrayList<>();
    // itemsById and appWidgets under the names the model tasks use.
    public final UserSerialMap items = itemsById;
    public final ArrayList widgets = appWidgets;
    public final UserSerialMap folders = new UserSerialMap();
    public boolean loaded;
    public final ArrayList pendingItems = new ArrayList<>();
    /**
     * Maps each pinned-shortcut key to the number of cached items using it; addItem increments the
     * count and removeItems decrements it.
     */
    public final HashMap shortcutCounts = new HashMap<>();
    public final MultiValueMap cacheKeys = new MultiValueMap();
    public final MultiValueMap pairKeys = new MultiValueMap();
    public final ThemeState themeState = new ThemeState((byte) 29);
    public int version = 0;

    public synchronized void updatePackage(String packageName, List shortcuts, UserHandle user) {
        if (packageName != null) {
            // Clear removed items
            Pair pkgUserKey = Pair.create(packageName, user);

            // Removing the pair's key list first drops every cacheKeys entry this package and user
            // added earlier, so a repeated update replaces entries instead of piling them up.
            Collection removedKeys = (List) this.pairKeys.remove(pkgUserKey);

            if (removedKeys != null) {
                for (CacheKey key : (Collection<CacheKey>) removedKeys) {
                    cacheKeys.remove(key);
                }
            }
        }

        if (!shortcuts.isEmpty()) {
            // With a null packageName the old entries are not cleared, but new ones are still
            // indexed under a pair with a null package.
            Pair pkgKey = Pair.create(packageName, user);

            for (ShortcutLabel shortcut : (List<ShortcutLabel>) shortcuts) {
                if (shortcut.isValid() && (shortcut.isDynamic() || shortcut.isDeclared())) {
                    CacheKey key = new CacheKey(shortcut.getId(), shortcut.getUserHandle());
                    this.cacheKeys.addValue(key, shortcut.getValue());
                    this.pairKeys.addValue(pkgKey, key);
                }
            }
        }

    }

    public synchronized FolderInfo getOrCreateFolder(long id) {
        // Repeated calls with the same id return the same instance. addItem calls this while
        // already holding the lock, which Java monitors allow.
        FolderInfo folder = (FolderInfo) this.folders.get(id);
        if (folder == null) {
            folder = new FolderInfo();
            this.folders.put(id, folder);
        }

        return folder;
    }

    public synchronized void clear() {
        // loaded, version and themeState are left unchanged.
        this.desktopItems.clear();
        this.appWidgets.clear();
        this.folders.clear();
        this.itemsById.clear();
        this.pendingItems.clear();
        this.shortcutCounts.clear();
        this.cacheKeys.clear();
        this.pairKeys.clear();
    }

    public synchronized void removeItems(Context context, Iterable list) {
        for (LauncherItem item : (Iterable<LauncherItem>) list) {
            int itemType = item.itemType;
            if (itemType != 0 && itemType != 1) {
                if (itemType == 2) {
                    this.folders.remove(item.id);
                    this.desktopItems.remove(item);
                } else if (itemType == 4 || itemType == 5) {
                    this.appWidgets.remove(item);
                } else if (itemType == 6) {
                    PinnedShortcutKey key = PinnedShortcutKey.fromItem(item);
                    // A missing count is treated as reaching zero. A count of 2 becomes 1 and the
                    // shortcut stays; a count of 1 becomes 0 and the shortcut is removed unless an
                    // install is pending. The zero entry stays in the map.
                    MutableInt i = (MutableInt) this.shortcutCounts.get(key);
                    // Drop the shortcut once no item uses it and no install is pending for it
                    if ((i == null || --i.value == 0)
                            && !InstallShortcutReceiver.pendingShortcutKeys(context).contains(key)) {
                        ShortcutRegistry.getInstance(context).removeShortcut(key);
                    }

                    this.desktopItems.remove(item);
                }
            } else {
                this.desktopItems.remove(item);
            }

            // Every item leaves itemsById, including types that no branch above handles.
            this.itemsById.remove(item.id);
        }
    }

    public synchronized void addItem(Context context, LauncherItem item, boolean newItem) {
        // Each item enters itemsById first, even a type that matches no case below.
        this.itemsById.put(item.id, item);
        int itemType = item.itemType;
        if (itemType != 0 && itemType != 1) {
            if (itemType == 2) {
                this.folders.put(item.id, (FolderInfo) item);
                this.desktopItems.add(item);
                return;
            }

            if (itemType == 4 || itemType == 5) {
                this.appWidgets.add((LauncherAppWidgetInfo) item);
                return;
            }

            if (itemType != 6) {
                return;
            }

            PinnedShortcutKey key = PinnedShortcutKey.fromItem(item);
            MutableInt i = (MutableInt) this.shortcutCounts.get(key);
            if (i == null) {
                i = new MutableInt(1);
                this.shortcutCounts.put(key, i);
            } else {
                i.value++;
            }

            // The registry adds the key only for a new item that is its first user, for example
            // when the count goes from absent to 1. A loaded item or a second user only raises the
            // count.
            if (newItem && i.value == 1) {
                ShortcutRegistry.getInstance(context).addShortcut(key);
            }
        }

        // Only types 0, 1 and 6 get here. Container -100 or -101 puts the item on the desktop
        // list, and any other value is treated as a folder id.
        long container = item.container;
        if (container != -100L && container != -101L) {
            // A new item is not placed in a folder here; only the missing-folder check runs. A
            // loaded item is added to its folder, which is created empty if it has not been seen
            // yet.
            if (newItem) {
                // Item points to a folder that is not loaded
                if (!this.folders.contains(container)) {
                    item.toString();
                }
            } else {
                this.getOrCreateFolder(container).add((ShortcutInfo) item, false);
            }
        } else {
            this.desktopItems.add(item);
        }
    }

}
