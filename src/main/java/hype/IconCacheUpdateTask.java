/*
 * Runnable that reacts to a batch of package changes by sorting out which packages are icon packs
 * and refreshing icon state to match. A package counts as a pack if it is the configured pack or
 * already known to the IconsHandler; in modes 1 and 2 it also counts if it answers an icon-pack
 * intent. Non-pack packages only lose their drawable lookup entry, while packs are unregistered
 * and the pack list is reloaded. If the configured pack itself changed outside modes 3 and 4,
 * every icon cache is cleared and rebuilt. Otherwise, for packs changed in modes 1 or 2, only
 * icons drawn from them are re-rendered per user profile and reported to the listener.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;

import com.android.launcher3.LauncherUtilities;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.graphics.DrawableFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import projekt.launcher.App;
import projekt.launcher.providers.CustomIconProvider;
import projekt.launcher.utils.clock.DynamicDrawableFactory;

public final class IconCacheUpdateTask implements Runnable {
    public final AppListener model;
    public final byte mode;
    public final String[] packages;

    public IconCacheUpdateTask(AppListener appListener, int i, String[] strArr) {
        this.model = appListener;
        this.mode = (byte) i;
        this.packages = strArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppListener appListener = this.model;
        byte mode = this.mode;
        String[] packageNames = packages;
        IconsHandler iconsHandler = appListener.host.getIconsHandler();
        HashSet appPackages = App.appPackages;
        String iconPackPackage = PrefsProvider.getPrefs().getIconPackPackage();
        HashSet changedPacks = new HashSet();
        boolean updated = false;
        boolean iconPackChanged = false;
        for (String str : packageNames) {
            if (!TextUtils.isEmpty(str)) {
                // A package is a pack without probing when it is the configured pack or already a
                // key in iconPacks.
                boolean isIconPack = (!TextUtils.isEmpty(iconPackPackage) && str.equals(iconPackPackage)) || iconsHandler.iconPacks.containsKey(str);
                boolean hasIconPackIntent = false;
                // Probing by intent only happens in modes 1 and 2, so in other modes an unknown
                // package is always treated as a non-pack.
                if (!isIconPack && (mode == 1 || mode == 2) && !TextUtils.isEmpty(str)) {
                    String[] intents = IconsHandler.iconPackIntents;
                    // Reads exactly the first seven actions of iconPackIntents and stops at the
                    // first one that resolves to an activity in this package.
                    for (int i = 0; i < 7; i++) {
                        String action = intents[i];
                        // A failing query is logged and the next action is tried, so one bad
                        // action cannot abort the whole batch.
                        try {
                            if (!iconsHandler.packageManager.queryIntentActivities(new Intent(action).setPackage(str), 0).isEmpty()) {
                                hasIconPackIntent = true;
                                break;
                            }
                        } catch (Exception e) {
                            Log.e("IconsHandler", "Failed to query icon pack intent " + action + " for " + str, e);
                        }
                    }
                }
                // A non-pack package only has its cached drawable lookup dropped; no reload is
                // triggered for it.
                if (!isIconPack && !hasIconPackIntent) {
                    if (str != null && !str.isEmpty()) {
                        iconsHandler.drawableLookup.remove(str);
                    }
                } else {
                    iconsHandler.removePackage(str);
                    // In modes 3 and 4 the configured pack takes the else branch. For example,
                    // mode 3 with the configured pack sets updated but adds nothing to
                    // changedPacks, so only loadIconPacks runs.
                    if (!TextUtils.isEmpty(iconPackPackage) && str.equals(iconPackPackage) && mode != 3 && mode != 4) {
                        updated = true;
                        iconPackChanged = true;
                    } else {
                        if (mode == 1 || mode == 2) {
                            changedPacks.add(str);
                        }
                        updated = true;
                    }
                }
            }
        }
        // The two static LauncherUtilities caches are nulled before loadIconPacks so they are
        // rebuilt from the new pack set.
        if (updated) {
            LauncherUtilities.cachedLauncherActivities = null;
            LauncherUtilities.cachedIconPackPackages = null;
            iconsHandler.loadIconPacks(true);
        }
        // The full rebuild takes precedence: when it runs, the per-profile re-render below is
        // skipped, but changedPacks are still passed to the listener.
        if (iconPackChanged) {
            iconsHandler.clearIconCache();
            iconsHandler.reloadIconPack(iconPackPackage, true);
            IconsHandler.updateIconDatabase(null);
            DrawableFactory factory = DrawableFactory.getInstance();
            if (factory instanceof DynamicDrawableFactory) {
                ((DynamicDrawableFactory) factory).clearBitmapCache();
            }
            // Copies changedPacks so they stay unchanged; e.g. changedPacks {a} with configured
            // pack p gives {a, p}.
            HashSet reloadPacks = new HashSet(changedPacks);
            reloadPacks.add(iconPackPackage);
            appListener.onIconsUpdated(reloadPacks, false);
            appListener.executor.execute(new ActionRunnable(appListener.executor, (byte) 9));
        } else if (!changedPacks.isEmpty()) {
            appListener.onIconsUpdated(changedPacks, true);
            // Each user profile is handled separately because both the database rows and the cache
            // keys are scoped by user.
            for (UserHandle userHandle : UserManagerCompat.getInstance(appListener.host.context).getUserProfiles()) {
                CustomIconDatabase iconUpdater = appListener.host.iconDatabase;
                HashSet updatedPackages;
                // Holding the icon database lock keeps the query, the cacheEntries scan and the
                // entry updates consistent. The listener is only notified after the lock is
                // released.
                synchronized (iconUpdater) {
                    updatedPackages = new HashSet();
                    if (!changedPacks.isEmpty()) {
                        long serialNumberForUser = iconUpdater.userManager.getSerialNumberForUser(userHandle);
                        ArrayList packList = new ArrayList(changedPacks);
                        // Builds "profileId = ? AND has_custom_icon = 1 AND
                        // custom_icon_package_name IN (?, ?)" with one placeholder per pack. For
                        // packs {a, b} and serial 7, the arguments are ["7", "a", "b"].
                        StringBuilder sb = new StringBuilder("profileId");
                        sb.append(" = ? AND ");
                        sb.append("has_custom_icon");
                        sb.append(" = 1 AND ");
                        sb.append("custom_icon_package_name");
                        sb.append(" IN (");
                        // Slot 0 holds the profile serial number, so the array needs one more
                        // element than there are packs.
                        String[] selectionArgs = new String[(packList.size() + 1)];
                        selectionArgs[0] = Long.toString(serialNumberForUser);
                        for (int i = 0; i < packList.size(); i++) {
                            sb.append(i == 0 ? "?" : ", ?");
                            selectionArgs[i + 1] = (String) packList.get(i);
                        }
                        sb.append(")");
                        HashSet components = new HashSet();
                        try {
                            Cursor cursor = iconUpdater.database.query(sb.toString(), new String[]{"componentName"}, selectionArgs);
                            try {
                                while (cursor.moveToNext()) {
                                    // Rows whose stored component string does not parse to a
                                    // ComponentName are skipped.
                                    ComponentName componentName = IconUpdater.parseComponentName(cursor.getString(0));
                                    if (componentName != null) {
                                        components.add(componentName);
                                    }
                                }
                            } catch (Throwable t) {
                                if (cursor != null) {
                                    try {
                                        cursor.close();
                                    } catch (Throwable suppressed) {
                                        t.addSuppressed(suppressed);
                                    }
                                }
                                throw t;
                            }
                            cursor.close();
                        } catch (SQLiteException e) {
                            Log.d("Launcher.IconCache", "Error querying custom icons for packs", e);
                        }
                        // Also collects this user's in-memory entries drawn from a changed pack,
                        // even if the database query returned none or failed.
                        for (Map.Entry entry : (Set<Map.Entry>) iconUpdater.cacheEntries.entrySet()) {
                            CacheKey key = (CacheKey) entry.getKey();
                            CacheEntry value = (CacheEntry) entry.getValue();
                            if (userHandle.equals(key.user) && value != null && value.fromIconPack && changedPacks.contains(value.iconPack)) {
                                components.add(key.component);
                            }
                        }
                        if (!components.isEmpty()) {
                            // Components are grouped by package so getActivityList is called once
                            // per package rather than once per component.
                            HashSet componentPackages = new HashSet();
                            Iterator it = components.iterator();
                            while (it.hasNext()) {
                                componentPackages.add(((ComponentName) it.next()).getPackageName());
                            }
                            Iterator it2 = componentPackages.iterator();
                            while (it2.hasNext()) {
                                String componentPackage = (String) it2.next();
                                for (LauncherActivityInfo launcherActivityInfo : iconUpdater.launcherApps.getActivityList(componentPackage, userHandle)) {
                                    // Other activities of the same package that were not collected
                                    // are left untouched.
                                    if (hashSetContains(components, launcherActivityInfo.getComponentName())) {
                                        CacheKey cacheKey = new CacheKey(launcherActivityInfo.getComponentName(), userHandle);
                                        CacheEntry cacheEntry = (CacheEntry) iconUpdater.cacheEntries.get(cacheKey);
                                        // A missing, stale or bitmap-less entry is reloaded into a
                                        // fresh entry. If loadEntry fails, the old entry, possibly
                                        // null, is kept.
                                        if (cacheEntry == null || cacheEntry.needsRefresh || cacheEntry.bitmap == null) {
                                            CacheEntry loadedEntry = new CacheEntry();
                                            if (iconUpdater.loadEntry(null, cacheKey, loadedEntry, false)) {
                                                cacheEntry = loadedEntry;
                                            }
                                        }
                                        if (cacheEntry != null && cacheEntry.fromIconPack) {
                                            String entryPack = cacheEntry.iconPack;
                                            // Only entries from a changed pack that carry an icon
                                            // name and whose pack is not "gallery_picker" are
                                            // re-rendered.
                                            if (changedPacks.contains(entryPack) && !TextUtils.isEmpty(cacheEntry.iconName) && !"gallery_picker".equals(cacheEntry.iconPack)) {
                                                Context context = iconUpdater.context;
                                                Drawable drawable = CustomIconProvider.loadIcon(context, cacheEntry.iconPack, cacheEntry.iconName);
                                                // If the pack cannot supply the drawable, the entry
                                                // stays as it was and its package is not reported.
                                                if (drawable != null) {
                                                    IconFactory iconFactory = IconFactory.getInstance(iconUpdater.context);
                                                    UserHandle user = launcherActivityInfo.getUser();
                                                    int targetSdkVersion = launcherActivityInfo.getApplicationInfo().targetSdkVersion;
                                                    BitmapInfo bitmapInfo = iconFactory.createIcon(drawable, user);
                                                    cacheEntry.bitmap = bitmapInfo.bitmap;
                                                    cacheEntry.color = bitmapInfo.color;
                                                    iconFactory.recycle();
                                                    // The refreshed entry is marked current before
                                                    // updateEntry stores it, so it is not reloaded again
                                                    // next time.
                                                    cacheEntry.needsRefresh = false;
                                                    iconUpdater.updateEntry(null, cacheEntry, cacheKey);
                                                    updatedPackages.add(componentPackage);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A profile update is sent only for users where at least one icon was actually
                // re-rendered.
                if (!updatedPackages.isEmpty()) {
                    appListener.onProfileUpdate(new ProfileUpdate(1, userHandle, updatedPackages));
                }
            }
        } else if (mode == 1 && !iconsHandler.isIconPackLoaded()) {
            iconsHandler.reloadIconPack(iconPackPackage, true);
        }
    }

    private static boolean hashSetContains(HashSet set, Object value) {
        return set.contains(value);
    }
}
