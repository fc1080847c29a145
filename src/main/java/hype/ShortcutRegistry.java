/*
 * Keeps one process-wide wrapper around LauncherApps, created lazily from the application context.
 * Adding or removing a shortcut reads the package's currently pinned ids for the key's user. It
 * then edits that list and passes the whole list back to pinShortcuts, which replaces the
 * package's pinned set. queryShortcuts wraps each ShortcutInfo that matches the query in a
 * ShortcutLabel. Platform errors are logged and turn into empty results or skipped pins.
 */
package hype;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the platform's pinned-shortcut list in step with the shortcuts on the home screen
 * (the launcher framework's DeepShortcutManager).
 */
public final class ShortcutRegistry {
    private static ShortcutRegistry instance;
    private final LauncherApps launcherApps;

    private ShortcutRegistry(Context context) {
        launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    /**
     * synchronized ensures that racing first calls create only one instance. The instance keeps
     * the application context's LauncherApps, not the caller's context.
     */
    public static synchronized ShortcutRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new ShortcutRegistry(context.getApplicationContext());
        }
        return instance;
    }

    public void addShortcut(PinnedShortcutKey key) {
        // pinShortcuts is not cumulative, so the full current list plus the new id has to be sent.
        // The contains check keeps an id from being listed twice.
        List<String> ids = pinnedIds(key);
        if (!ids.contains(key.shortcutId)) {
            ids.add(key.shortcutId);
        }
        pin(key, ids);
    }

    public void removeShortcut(PinnedShortcutKey key) {
        List<String> ids = pinnedIds(key);
        // Removes the first match. If the id is not pinned, the unchanged list is pinned again.
        ids.remove(key.shortcutId);
        pin(key, ids);
    }

    /** The shortcuts of a package (and activity, and ids, where given) that match the query flags. */
    public List<ShortcutLabel> queryShortcuts(int flags, String packageName, android.content.ComponentName activity, List<String> ids, android.os.UserHandle user) {
        List<ShortcutLabel> result = new ArrayList<>();
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        query.setQueryFlags(flags);
        query.setPackage(packageName);
        query.setActivity(activity);
        query.setShortcutIds(ids);
        // SecurityException and IllegalStateException are logged and leave the result empty. A
        // null answer from the platform also gives an empty list.
        try {
            List<android.content.pm.ShortcutInfo> shortcuts = launcherApps.getShortcuts(query, user);
            if (shortcuts != null) {
                for (android.content.pm.ShortcutInfo info : shortcuts) {
                    result.add(new ShortcutLabel(info));
                }
            }
        } catch (SecurityException | IllegalStateException e) {
            Log.w("ShortcutRegistry", "Failed to query shortcuts", e);
        }
        return result;
    }

    private List<String> pinnedIds(PinnedShortcutKey key) {
        List<String> ids = new ArrayList<>();
        try {
            LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
            query.setPackage(key.packageName);
            // Only shortcuts pinned for key.user in the key's package are matched.
            query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
            List<android.content.pm.ShortcutInfo> shortcuts = launcherApps.getShortcuts(query, key.user);
            if (shortcuts != null) {
                for (android.content.pm.ShortcutInfo info : shortcuts) {
                    ids.add(info.getId());
                }
            }
        } catch (SecurityException | IllegalStateException e) {
            // On failure, the method returns whatever ids were gathered before the exception.
            Log.w("ShortcutRegistry", "Failed to query pinned shortcuts", e);
        }
        return ids;
    }

    private void pin(PinnedShortcutKey key, List<String> ids) {
        // Without LauncherApps or a package name, nothing is pinned and no call is made.
        if (launcherApps == null || key.packageName == null) {
            return;
        }
        try {
            launcherApps.pinShortcuts(key.packageName, ids, key.user);
        } catch (SecurityException | IllegalStateException e) {
            Log.w("ShortcutRegistry", "Failed to pin shortcuts", e);
        }
    }
}
