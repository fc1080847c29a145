/*
 * Refreshes the pinned shortcuts of one package and user. It collects the matching workspace
 * items, queries the shortcut registry by their ids, and updates the title and icon of each valid
 * result. It then binds the updated items and reports keys that came back invalid or got no
 * result. Optionally it also refreshes the package in the cache and queues a task holding a copy
 * of the cache keys.
 */
package hype;

import android.content.Context;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class PackageShortcutLoader extends LauncherAction {
    /**
     * When true, update also refreshes the package in the cache with targets and enqueues a
     * follow-up task.
     */
    public final boolean shouldRefresh;
    public final List targets;
    public final UserHandle user;
    public final String packageName;

    public PackageShortcutLoader(String packageName, List targets, UserHandle userHandle, boolean z) {
        this.packageName = packageName;
        this.targets = targets;
        this.user = userHandle;
        this.shouldRefresh = z;
    }

    @Override
    public final void update(ThemeManager themeManager, WorkspaceItemCache workspaceItemCache, AllAppsModel taskCallback) {
        Context context = themeManager.context;
        ShortcutRegistry instance = ShortcutRegistry.getInstance(context);
        // Keys to report as failed: those whose label was invalid, plus those the query never
        // returned.
        HashSet hashSet = new HashSet();
        // Maps each shortcut key to its workspace items; entries are removed as results arrive, so
        // whatever is left afterwards got no result.
        MultiValueMap multiValueMap = new MultiValueMap();
        // The shortcut ids read from each intent's "shortcut_id" extra, passed as the id list to
        // the query.
        HashSet hashSet2 = new HashSet();
        int i = 0;
        while (true) {
            LongSparseArray longSparseArray = workspaceItemCache.items;
            if (i >= longSparseArray.size()) {
                break;
            }
            LauncherItem launcherItem = (LauncherItem) longSparseArray.valueAt(i);
            // Only items of type 6 are handled, and the cast to ShortcutInfo relies on that check.
            if (launcherItem.itemType == 6) {
                ShortcutInfo shortcutInfo = (ShortcutInfo) launcherItem;
                // Each such intent is assumed to carry a package name, because getPackage() is
                // dereferenced here.
                if (shortcutInfo.intent.getPackage().equals(this.packageName) && shortcutInfo.user.equals(this.user)) {
                    multiValueMap.addValue(PinnedShortcutKey.fromIntent(shortcutInfo.intent, shortcutInfo.user), shortcutInfo);
                    hashSet2.add(shortcutInfo.itemType == 6 ? shortcutInfo.intent.getStringExtra("shortcut_id") : null);
                }
            }
            i++;
        }
        ArrayList arrayList = new ArrayList();
        // The registry is not queried when no workspace item matched the package and user.
        if (!multiValueMap.isEmpty()) {
            Iterator it = ((List) instance.queryShortcuts(11, this.packageName, null, new ArrayList(hashSet2), this.user)).iterator();
            while (it.hasNext()) {
                ShortcutLabel shortcutLabel = (ShortcutLabel) it.next();
                PinnedShortcutKey fromLabel = PinnedShortcutKey.fromLabel(shortcutLabel);
                List<ShortcutInfo> list = (List) multiValueMap.remove(fromLabel);
                // Items with an invalid label are left unchanged, and their key is added to the
                // failures.
                if (!shortcutLabel.isValid()) {
                    hashSet.add(fromLabel);
                } else {
                    for (ShortcutInfo shortcutInfo2 : list) {
                        // A title the user renamed is kept; the new label becomes the original title.
                        CharSequence charSequence = shortcutInfo2.originalTitle;
                        // Example: with title "Mail" and originalTitle "Email", z is true; after
                        // the update, originalTitle holds the title the label set and title goes
                        // back to "Mail".
                        boolean z = charSequence != null && !TextUtils.equals(shortcutInfo2.title, charSequence);
                        CharSequence charSequence2 = shortcutInfo2.title;
                        shortcutInfo2.updateFromLabel(shortcutLabel, context);
                        if (z) {
                            shortcutInfo2.originalTitle = shortcutInfo2.title;
                            shortcutInfo2.title = charSequence2;
                        }
                        IconFactory instance2 = IconFactory.getInstance(context);
                        // For a custom icon only originalIcon is refreshed and the shown bitmap
                        // stays; otherwise the new icon falls back to the current bitmap and
                        // replaces both the bitmap and the color.
                        if (shortcutInfo2.hasCustomIcon()) {
                            shortcutInfo2.originalIcon = instance2.getIcon(shortcutLabel, true, null).bitmap;
                        } else {
                            IconResult icon = instance2.getIcon(shortcutLabel, true, new FallbackIcon(shortcutInfo2.iconBitmap));
                            shortcutInfo2.iconBitmap = icon.bitmap;
                            shortcutInfo2.iconColor = icon.color;
                        }
                        // A factory instance is obtained and released for each item.
                        instance2.release();
                        arrayList.add(shortcutInfo2);
                    }
                }
            }
        }
        hashSet.addAll(multiValueMap.keySet());
        UserHandle userHandle = this.user;
        // Binding happens even when no item was updated.
        bindShortcuts(arrayList, userHandle);
        // The report is sent only when some key got no result; when it is sent, it also carries
        // the keys with invalid labels.
        if (!multiValueMap.isEmpty()) {
            reportFailure(new FailedKeys(hashSet));
        }
        if (this.shouldRefresh) {
            workspaceItemCache.updatePackage(this.packageName, this.targets, userHandle);
            // The task gets its own clone of the cache-key map rather than the live one.
            enqueue(new LambdaTask((MultiValueMap) workspaceItemCache.cacheKeys.clone(), (byte) 9));
        }
    }
}
