/*
 * Builds the app drawer's list model from the apps model. rebuildItems splits apps into a main
 * list and a private-section list and sorts them. It then merges in pinned folders or resolves
 * search results, and turns everything into ListEntry rows grouped under SectionHeader objects.
 * After that it lays app and folder rows onto a grid of columnCount columns, spreads scroll
 * fractions over the sections, and appends search placeholders or private-section rows. The
 * builder adds itself to appsModel.listeners in its constructor. Each rebuild clears and refills
 * appList, filteredApps, addedItems, sections and entries, so readers should only use them once
 * rebuildItems has returned.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Process;
import android.os.UserHandle;
import android.provider.Settings;

import com.android.launcher3.AppInfo;
import com.android.launcher3.LauncherUtilities;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.allapps.PersonalWorkSlidingTabStrip;
import com.android.launcher3.compat.AlphabeticIndexCompat;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Implements RebuildListener so the apps model can call rebuildItems. All results are exposed as
 * public fields rather than returned.
 */
public final class AppListBuilder implements RebuildListener {

    /**
     * Our context
     */
    public final Context context;

    /**
     * The appsModel to retrieve our data from
     */
    public final AppsModel appsModel;

    /**
     * Application Context for the building process
     */
    public final AppComponents appContext;

    /**
     * Comparator used to sort the app lists
     */
    public final ItemComparator comparator;

    /**
     * Icon loader
     */
    public final CustomIconDatabase iconLoader;

    /**
     * Apps shown in the main list
     */
    public final ArrayList<AppInfo> appList = new ArrayList<>();

    /**
     * Folder whose contents restrict the list, if any
     */
    public final DrawerFolderInfo rootFolder;

    /**
     * Apps accepted by {@link #workFilter}, shown in the private section
     */
    public final ArrayList<AppInfo> filteredApps = new ArrayList<>();

    /**
     * Apps added to the entries
     */
    public final ArrayList<AppInfo> addedItems = new ArrayList<>();

    /**
     * List of entries
     */
    public final ArrayList<ListEntry> entries = new ArrayList<>();

    /**
     * List of Sections within entries
     */
    public final ArrayList<SectionHeader> sections = new ArrayList<>();

    /**
     * Text compared against the private space label
     */
    public String privateSpaceLabel = "";

    /**
     * Created lazily by getSectionName on the first cache miss and reused after that.
     */
    public AlphabeticIndexCompat indexCompat;

    /**
     * Maps a title to its computed section name. It is never cleared in this class, so a name
     * computed once is reused on every later rebuild.
     */
    public final HashMap<CharSequence, String> sectionNameCache = new HashMap<>();

    /**
     * Collator for the current locale
     */
    public final Collator collator;

    /**
     * Number of grid columns
     */
    public final int columnCount;

    /**
     * Filters deciding which apps go to the main list and to the private section
     */
    public DrawerFilter personalFilter, workFilter;

    /**
     * Number of grid rows
     */
    public int sectionRowCount;

    /**
     * Search results, or null when not searching
     */
    public ArrayList<CacheKey> searchResults;

    /**
     * Adapter to notify after a rebuild
     */
    public DrawerAdapter parentView;

    /**
     * columnCount is final and read from the settings only here, so a later change to the grid
     * columns reaches the layout only through a new builder. Registering with appsModel.listeners
     * is the last step, after every final field has been assigned.
     */
    public AppListBuilder(Context context, AppsModel appsModel,
                   DrawerFolderInfo rootFolder) {
        this.appsModel = appsModel;
        this.appContext = AppComponents.getInstance(context);
        this.collator = Collator.getInstance();
        this.comparator = new ItemComparator(context);
        this.rootFolder = rootFolder;
        this.context = context;
        // The icon database comes from the theme manager bound to the application components, not
        // to the passed context.
        iconLoader = ThemeManager.forContext(this.appContext).iconDatabase;

        // load the amount of column an app had set up when a new instance of this class gets created
        columnCount = PrefsProvider.getSettings().getGridColumns();

        // connect with the appsModel
        appsModel.listeners.add(this);
    }

    /**
     * True only while a search is active and the last rebuild added no app to addedItems. Outside
     * search it is false even when the list is empty. rebuildItems uses it to choose view type 4
     * over view type 16 at the end of search results.
     */
    public final boolean isSearchEmpty() {
        return searchResults != null && addedItems.isEmpty();
    }

    /**
     * Checks the cache first. On a miss it creates the AlphabeticIndexCompat if needed, computes
     * the name and stores it under the same text key.
     */
    public final String getSectionName(CharSequence text) {
        String sectionName = sectionNameCache.get(text);
        if (sectionName == null) {
            AlphabeticIndexCompat indexCompat = this.indexCompat;
            if (indexCompat == null) {
                indexCompat = new AlphabeticIndexCompat(context);
                this.indexCompat = indexCompat;
            }
            sectionName = indexCompat.computeSectionName(text);
            sectionNameCache.put(text, sectionName);
        }
        return sectionName;
    }

    /**
     * Filters a Folder and removes the hidden apps
     */
    public final boolean filterFolder(HashSet<String> hiddenPackages, DrawerFolderInfo folderInfo) {

        // A return of true means there is nothing to show: the folder or its contents are null, or
        // they became empty after hidden apps were removed. A return of false means the folder was
        // filtered and sorted in place.
        if (folderInfo == null || folderInfo.contents == null) {
            return true;
        }

        // remove hidden apps from the folder only if user has set some
        if (!hiddenPackages.isEmpty()) {
            // The PackageManager is null when appContext is null. HiddenAppPredicate receives it
            // together with the hidden package set.
            Context context = appContext;
            PackageManager pack = context != null ? context.getPackageManager() : null;
            Predicate<ShortcutInfo> packFilter = new HiddenAppPredicate(hiddenPackages, pack);
            // Removes matching shortcuts from the folder's own contents list, so the caller's
            // folder object is changed.
            folderInfo.contents.removeIf(packFilter);
        }

        // an empty folder has nothing to show
        if (folderInfo.contents.isEmpty()) {
            return true;
        }

        // Null items are skipped. Shortcuts with a null or empty title go through
        // iconLoader.loadIcon before the sort compares them.
        for (ShortcutInfo item : folderInfo.contents) {
            if (item == null) {
                continue;
            }
            if (item.title == null || item.title.length() == 0) {
                iconLoader.loadIcon(item, false);
            }
        }
        FolderSorter comp = new FolderSorter(this, (byte) 0);
        Collections.sort(folderInfo.contents, comp);
        return false;
    }

    @Override
    public final void rebuildItems() {
        // Only the two source lists are cleared here. addedItems, sections and entries keep the
        // previous rebuild's data until they are cleared after sorting.
        appList.clear();
        filteredApps.clear();

        // prefOmit collects the package of each shortcut in rootFolder. With a non-empty root
        // folder, only current-user apps of these packages enter appList.
        HashSet<String> prefOmit = new HashSet<>();
        // shortcutsHostPackages holds packages kept out of appList for the current user. It takes
        // home-page folder packages when pref_hide_apps_main_page is on, and pinned folder
        // packages when pref_show_apps_in_folders_in_app_list is off.
        HashSet<String> shortcutsHostPackages = new HashSet<>();

        if (rootFolder != null) for (ShortcutInfo item : rootFolder.contents) {
            if (item == null) continue;

            // unflattenFromString returns null for a string it cannot parse, and such items are
            // skipped.
            ComponentName itemComponent = ComponentName.unflattenFromString(item.componentName);

            if (itemComponent != null)
                prefOmit.add(itemComponent.getPackageName());
        }

        // Home folders
        PersonalWorkSlidingTabStrip.ensureLoaded(context);
        // The preference is read inside the loop, but when it is off the break leaves at the first
        // folder, so no home-folder package is collected.
        for (DrawerFolderInfo folder : PersonalWorkSlidingTabStrip.homeFolders) {
            // only when apps in main page folders are hidden
            if (!PrefsProvider.getSettings().prefs.getBoolean("pref_hide_apps_main_page", false)) {
                break;
            }
            if (folder == null || folder.contents.isEmpty()) {
                continue;
            }
            for (ShortcutInfo item : folder.contents) {
                ComponentName itemComponent = ComponentName.unflattenFromString(item.componentName);
                if (itemComponent != null) {
                    String pkg = itemComponent.getPackageName();
                    if (!shortcutsHostPackages.contains(pkg)) {
                        shortcutsHostPackages.add(pkg);
                    }
                }
            }
        }

        // Other folders
        for (DrawerFolderInfo folder : LauncherUtilities.getPinnedItems()) {
            // only when apps in folders are not shown in the list
            if (PrefsProvider.getSettings().prefs.getBoolean("pref_show_apps_in_folders_in_app_list", true)) {
                break;
            }
            if (folder == null || folder.contents.isEmpty()) {
                continue;
            }
            for (ShortcutInfo item : folder.contents) {
                ComponentName itemComponent = ComponentName.unflattenFromString(item.componentName);
                if (itemComponent != null) {
                    String pkg = itemComponent.getPackageName();
                    if (!shortcutsHostPackages.contains(pkg)) {
                        shortcutsHostPackages.add(pkg);
                    }
                }
            }
        }

        // Every app in the model is examined once. The branch taken depends on whether rootFolder
        // is absent or empty.
        for (AppInfo item : appsModel.apps.values()) {
            if (rootFolder == null || rootFolder.contents.isEmpty()) {
                // An app enters appList when personalFilter is absent or accepts it, or whenever a
                // search is active. It is left out only if its package is in shortcutsHostPackages
                // and it belongs to the current user, so apps of other users are never dropped by
                // that check. workFilter is tested independently, so one app can land in both
                // lists.
                if (personalFilter == null || personalFilter.isTargetComponentAllowed(item, null)
                        || searchResults != null) {
                    if (!shortcutsHostPackages.contains(item.getTargetComponent().getPackageName())
                            || !item.user.equals(Process.myUserHandle())) {
                        appList.add(item);
                    }
                }
                if (workFilter != null && workFilter.isTargetComponentAllowed(item, null)) {
                    filteredApps.add(item);
                }
            } else if (rootFolder != null) {
                // With a non-empty root folder, only current-user apps whose package appears in
                // the folder enter appList, and filteredApps stays empty.
                if (!rootFolder.contents.isEmpty() && prefOmit.contains(item.getTargetComponent().getPackageName())
                    && item.user.equals(Process.myUserHandle())) {
                    appList.add(item);
                }
            }
        }

        // sort the lists
        Collections.sort(appList, comparator);
        // Both lists use the same ItemComparator. appList may be reordered again below when the
        // locale is simplified Chinese.
        Collections.sort(filteredApps, comparator);

        // For exactly simplified Chinese, apps are bucketed by section name in a TreeMap ordered
        // by PinyinComparator and then flattened back. Sections follow that comparator, while each
        // bucket keeps the ItemComparator order. Example: if the sorted apps give sections B, A,
        // B, the result is the A app followed by both B apps in their earlier order.
        if (appContext.getResources().getConfiguration().locale.equals(Locale.SIMPLIFIED_CHINESE)) {
            Comparator<String> secr = new PinyinComparator();  //自定义比较器
            Map<String, List<AppInfo>> apps = new TreeMap<>(secr);
            for (AppInfo app : appList) {
                String sectionName = getSectionName(app.title);
                List<AppInfo> appnames = apps.get(sectionName);
                if (appnames == null) {
                    appnames = new ArrayList<>();
                    apps.put(sectionName, appnames);
                }
                appnames.add(app);
            }
            appList.clear();
            for (Map.Entry<String, List<AppInfo>> entry : apps.entrySet()) {
                appList.addAll(entry.getValue());
            }
        } else {
            // Other locales only fill the section-name cache, and the comparator order stands.
            for (AppInfo app : appList) {
                getSectionName(app.title);
            }
        }

        // Reset the lists that will contain the calculated data
        addedItems.clear();
        // Cleared only now, because the sorting steps above do not read them.
        sections.clear();
        entries.clear();

        Collection<AppInfo> appItems;

        // Outside search, the list source is appList itself, not a copy.
        if (searchResults == null) {
            appItems = appList;
        } else {
            // resolve the search results
            appItems = new ArrayList<>();
            LauncherAppsCompat launcher = LauncherAppsCompat.getInstance(appContext);
            UserHandle user = Process.myUserHandle();
            // Quiet mode of the current user is read once and passed to every AppInfo created for
            // a search result.
            boolean quietModeEnabled = UserManagerCompat
                    .getInstance(appContext).isQuietModeEnabled(user);

            // Each key is looked up in the model first. A key missing from the model is resolved
            // through LauncherAppsCompat for the current user only, and a key that does not
            // resolve is dropped. appItems keeps the searchResults order.
            for (CacheKey key : searchResults) {
                AppInfo match = appsModel.apps.get(key);

                if (match != null) {
                    appItems.add(match);
                    continue;
                }

                Intent intent = new Intent().setComponent(key.componentName);
                LauncherActivityInfo info = launcher.resolveActivity(intent, user);

                if (info != null) {
                    ComponentName component = info.getComponentName();

                    // With hidden_apps_search on, a resolved activity is skipped only if its
                    // flattened component is in the all_apps_hide set, which defaults to
                    // PrefDefaults.hiddenApps. With it off, only the projekt.launcher package is
                    // skipped.
                    if (PrefsProvider.getSettings().prefs.getBoolean("hidden_apps_search", false)) {
                        Set<String> hidden = PrefsProvider.getSettings().prefs
                                .getStringSet("all_apps_hide", PrefDefaults.hiddenApps);
                        if (hidden.contains(component.flattenToString())) {
                            // skip apps the user has hidden
                            continue;
                        }
                    } else if ("projekt.launcher".equals(component.getPackageName())) {
                        // otherwise skip the launcher itself
                        continue;
                    }

                    // The new AppInfo belongs to the current user and gets its icon from
                    // iconLoader before it is added.
                    AppInfo newInfo = new AppInfo(info, user, quietModeEnabled);
                    iconLoader.loadIcon(newInfo, false);
                    appItems.add(newInfo);
                }

            }
        }

        // Stays an empty list during search or when there are no apps, so no folder enters
        // combinedItems then.
        List<DrawerFolderInfo> pinnedItems = new ArrayList<>();

        List<Object> combinedItems = new ArrayList<>();

        if (searchResults == null && !appItems.isEmpty()) {
            // Pinned folders are sorted with EntrySorter and then filtered by HiddenAppPredicate.
            // The predicate is given the packages of every model app, including apps that were
            // kept out of appList.
            pinnedItems = LauncherUtilities.getPinnedItems();
            Collections.sort(pinnedItems, new EntrySorter(this, (byte) 0));
            HashSet<String> appPackages = new HashSet<>();
            for (AppInfo app : appsModel.apps.values()) {
                if (app != null) {
                    ComponentName appComponent = app.componentName;
                    if (appComponent != null) {
                        appPackages.add(appComponent.getPackageName());
                    }
                }
            }
            pinnedItems.removeIf(new HiddenAppPredicate(this, appPackages, (byte) 0));
        }

        // Folders come before apps in combinedItems. That order survives only when
        // pref_show_folders_first is true, because otherwise EntrySorter re-sorts the combined
        // list.
        combinedItems.addAll(pinnedItems);
        combinedItems.addAll(appItems);

        // mix folders in among the apps unless folders go first
        if (!PrefsProvider.getSettings().prefs.getBoolean("pref_show_folders_first", false)) {
            Collections.sort(combinedItems, new EntrySorter(this, (byte) 1));
        }

        // position numbers every emitted entry from 0, counting apps, folders and trailing rows. A
        // new SectionHeader starts whenever an entry's section name differs from the previous one,
        // so names that are equal but not adjacent get separate headers. Example: A, B, A gives
        // three headers.
        int position = 0;
        String previousSectionName = null;
        SectionHeader sectionHeader = null;
        ListEntry item;
        String sectionName;
        for (Object entry : combinedItems) {
            if (entry instanceof AppInfo) {
                AppInfo app = (AppInfo) entry;
                sectionName = getSectionName(app.title);

                if (!sectionName.equals(previousSectionName)) {
                    sectionHeader = new SectionHeader(sectionName);
                    sections.add(sectionHeader);
                    previousSectionName = sectionName;
                }

                item = new ListEntry();
                // app entry
                item.viewType = 2;
                item.position = position++;
                item.sectionName = sectionName;
                item.appInfo = app;

                // sectionHeader is set by this point, because the first entry's name never equals
                // the initial null previousSectionName.
                if (sectionHeader.firstEntry == null) {
                    sectionHeader.firstEntry = item;
                }

                entries.add(item);
                addedItems.add(app);

            } else if (entry instanceof DrawerFolderInfo) {
                DrawerFolderInfo folder = (DrawerFolderInfo) entry;

                // An empty folder is skipped without using up a position.
                if (folder.contents.isEmpty()) {
                    continue;
                }

                // A folder is emitted only when rootFolder is set, is not a work item and shares
                // the folder's tab id. With rootFolder null, no folder row is produced even if
                // pinnedItems holds folders.
                if (rootFolder != null && !rootFolder.isWorkItem && folder.tabIdForFolder == rootFolder.tabId) {
                    for (ShortcutInfo shortcut : folder.contents) {
                        // load the icons of the folder's shortcuts
                        iconLoader.loadIcon(shortcut, false);
                    }
                    // A null folder title is treated as an empty string when computing its section
                    // name.
                    CharSequence folderName = folder.title != null ? folder.title : "";
                    sectionName = getSectionName(folderName);

                    if (!sectionName.equals(previousSectionName)) {
                        sectionHeader = new SectionHeader(sectionName);
                        sections.add(sectionHeader);
                        previousSectionName = sectionName;
                    }

                    item = new ListEntry();
                    // folder entry
                    item.viewType = 64;

                    item.position = position++;
                    item.sectionName = sectionName;
                    item.folderInfo = new FolderEntryItem(folder, (byte) 29);

                    if (sectionHeader.firstEntry == null) {
                        sectionHeader.firstEntry = item;
                    }

                    entries.add(item);
                }
            }
        }

        // Check whether the private profile is locked and whether its entry point is hidden
        ListEntry ph;
        // Both flags stay false below SDK 35, when there is no private profile, or, for isVisible,
        // when reading the setting throws.
        boolean isLocked = false;
        boolean isVisible = false;

        if (LauncherUtilities.isSdkAtLeast35) {
            UserManagerCompat userManager = UserManagerCompat.getInstance(this.context);
            List<UserHandle> profiles = userManager.getUserProfiles();
            UserHandle privateProfile = profiles.stream().filter(
                    (p) -> userManager.isPrivateProfile(p)
            ).findAny().orElse(null);

            if (privateProfile != null) {
                isLocked = userManager.isQuietModeEnabled(privateProfile);

                try {
                    // isVisible is true only when the secure setting hide_privatespace_entry_point
                    // reads exactly 1. Settings.Secure.getInt without a default throws when the
                    // setting is absent, and the catch absorbs that.
                    isVisible = Settings.Secure.getInt(appContext.getContentResolver(), "hide_privatespace_entry_point") == 1;
                } catch (Exception ignored) {}
            }
        }

        if (searchResults != null) {

            // insert private space lock entry point
            if (isVisible && isLocked && !filteredApps.isEmpty()) {
                // A row of view type 128 is added only when the system label
                // accessibility_label_private_profile matches privateSpaceLabel, ignoring case. If
                // that resource is missing or cannot be read, the literal "private space" is
                // compared instead.
                boolean match = false;
                String expected = privateSpaceLabel;

                // look up the system's private space label
                int labelResourceId = Resources.getSystem().getIdentifier(
                        "accessibility_label_private_profile", "string", "android");
                String found = "private space";
                if (labelResourceId != 0) {
                    try {
                        // The android package resources are kept in
                        // ResourcesCache.androidResources, with Resources.getSystem() as the
                        // fallback if the package context cannot be created. Later calls reuse the
                        // stored value.
                        Resources aospRes = ResourcesCache.androidResources;
                        if (aospRes == null) {
                            try {
                                aospRes = context.createPackageContext("android", 0).getResources();
                            } catch (Exception ex) {
                                aospRes = Resources.getSystem();
                            }
                            ResourcesCache.androidResources = aospRes;
                        }
                        found = aospRes.getString(labelResourceId);

                    } catch (Exception ex) {
                        // keep the default label
                    }
                }

                if (found.equalsIgnoreCase(expected)) {
                    match = true;
                }

                if (match) {
                    ph = new ListEntry();
                    ph.viewType = 128;
                    ph.position = position++;
                    entries.add(ph);
                }
            }

            // Exactly one row of view type 4 (no app added) or view type 16 follows. A row of view
            // type 8 then closes the search list.
            if (isSearchEmpty()) {
                ph = new ListEntry();
                ph.viewType = 4;
                ph.position = position++;
                entries.add(ph);
            } else {
                ph = new ListEntry();
                ph.viewType = 16;
                ph.position = position++;
                entries.add(ph);
            }

            ph = new ListEntry();
            ph.viewType = 8;
            ph.position = position++;
            entries.add(ph);
        }

        // When columnCount is 0 the whole grid pass is skipped, leaving rowIndex, sectionRowCount
        // and the scroll fractions untouched.
        if (columnCount != 0) {
            // assign a row and a column to every app and folder entry
            int past = -1;

            int column = 0;

            // buffer counts entries placed since the last reset. A new row starts whenever buffer
            // is a multiple of columnCount.
            int buffer = 0;

            for (ListEntry ee : entries) {
                ee.rowIndex = 0;
                // An entry for which hasFlag(viewType, 16) holds resets buffer, so the next placed
                // entry opens a new row even if the current one is only partly filled.
                if (DrawerAdapter.hasFlag(ee.viewType, 16)) {
                    buffer = 0;
                    continue;
                }

                // Example with columnCount 4 and six placed entries: rows are 0,0,0,0,1,1, columns
                // are 0 to 3 and then 0 to 1, and sectionRowCount becomes 2.
                if (DrawerAdapter.hasFlag(ee.viewType, 66)) {
                    if (buffer % columnCount == 0) {
                        past++;
                        column = 0;
                    }
                    ee.rowIndex = past;
                    ee.columnIndex = column;
                    buffer++;
                    column++;
                }
            }

            // past starts at -1, so when no entry is placed, sectionRowCount is 0.
            sectionRowCount = past + 1;

            // update scroll fractions
            float fraction = 0f;
            int sectionSize = sections.size();
            // Each section whose first entry passes the flag check gets fraction k/sectionSize,
            // where k is its rank among such sections; every other section gets 0. Example: four
            // qualifying sections get 0, 0.25, 0.5 and 0.75.
            float delta = 1f / sectionSize;
            for (SectionHeader s : sections) {
                if (!DrawerAdapter.hasFlag(
                        s.firstEntry.viewType,
                        66)) {
                    s.scrollFraction = 0f;
                    continue;
                }
                s.scrollFraction = fraction;
                fraction += delta;
            }
        }

        // Runs after the grid pass, so these rows get no rowIndex or columnIndex from it, and they
        // do not count in sectionRowCount.
        if (searchResults == null) {
            // all rows written, write private profile bits
            if (!filteredApps.isEmpty()) {
                // header of the private section, unless it is locked with a hidden entry point
                if (!isLocked || !isVisible) {
                    // The header row depends on isLocked and isVisible, while the app rows below
                    // depend on isLocked alone.
                    ph = new ListEntry();
                    ph.viewType = 128;
                    ph.position = position++;
                    entries.add(ph);
                }

                if (!isLocked) {
                    for (AppInfo app : filteredApps) {
                        // index is the app's place in filteredApps, found with indexOf.
                        int index = filteredApps.indexOf(app);
                        int max = filteredApps.size();
                        // edge flags for items in the last row
                        int hack = (columnCount != 0 && (index / columnCount) == (max + columnCount - 1) / columnCount - 1) ?
                                (((index % columnCount == 0) ? 8 :
                                        ((index % columnCount == columnCount - 1) ? 16 : 0))
                                        | (index == max - 1 ? 16 : 0)) : 0;
                        // hack is nonzero only in the last grid row of filteredApps: 8 for the
                        // first column, 16 for the last column, and 16 also for the final item.
                        // Example with columnCount 4 and six apps: the last row holds indices 4
                        // and 5, so index 4 gets 8, index 5 gets 16 and all others get 0.
                        BatteryMonitor batteryMonitor = new BatteryMonitor(context, hack);
                        item = new ListEntry();
                        item.viewType = 2;
                        item.position = position++;
                        // Every private-section row shares the fixed section name p and gets no
                        // SectionHeader.
                        item.sectionName = "p";
                        item.appInfo = app;
                        item.batteryMonitor = batteryMonitor;
                        entries.add(item);
                    }
                }
            }
        }

        // Once the entries are complete, the attached adapter's builder is asked to rebuild.
        // Nothing is notified when parentView is null.
        if (parentView != null) parentView.builder.rebuildItems();
    }
}
