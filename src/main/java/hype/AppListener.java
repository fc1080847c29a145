package hype;

/**
 * The launcher's model of installed apps, owned by the launcher state.
 */
public final class AppListener {
    public final ThemeManager host;
    public final AllAppsModel appModel = new AllAppsModel();
    public final ShortcutWriter writer;
    // The writer under a second name.
    public final ShortcutWriter iconStore;
    // The drawer's store of apps, filtered through the launcher's app filter.
    public final AppsModel appsModel;

    public AppListener(ThemeManager host) {
        this.host = host;
        this.writer = new ShortcutWriter(host.context);
        this.iconStore = this.writer;
        this.appsModel = new AppsModel(host.context);
        PrefsProvider.getInstance().registerListener(hiddenAppsListener);
    }

    // Writing the hidden-app set (the settings' hidden apps) filters the apps again, as setDashboardHidden does.
    private final android.content.SharedPreferences.OnSharedPreferenceChangeListener hiddenAppsListener = (prefs, key) -> {
        if ("all_apps_hide".equals(key)) {
            LauncherHelpers.notifyUserProfiles(null);
        }
    };

    /**
     * Loads the launcher activities of every user profile into the store, which drops the hidden
     * apps, and keeps the apps it shows in appModel; and the shortcuts of their packages.
     */
    public void loadAllApps() {
        com.android.launcher3.compat.UserManagerCompat users = com.android.launcher3.compat.UserManagerCompat.getInstance(host.context);
        users.enableAndResetCache();
        com.android.launcher3.compat.LauncherAppsCompat launcherApps = com.android.launcher3.compat.LauncherAppsCompat.getInstance(host.context);
        java.util.ArrayList<com.android.launcher3.AppInfo> apps = new java.util.ArrayList<>();
        for (android.os.UserHandle user : users.getUserProfiles()) {
            boolean quiet = users.isQuietModeEnabled(user);
            java.util.Set<String> packages = new java.util.HashSet<>();
            for (android.content.pm.LauncherActivityInfo info : launcherApps.getActivityList(null, user)) {
                com.android.launcher3.AppInfo app = new com.android.launcher3.AppInfo(info, user, quiet);
                // Its title and icon, from the icon database (as upstream's loader takes them from the icon cache).
                host.iconDatabase.update(app, false);
                apps.add(app);
                packages.add(info.getComponentName().getPackageName());
            }
            // The shortcuts each app publishes, which its popup lists, are stored on the model's thread and handed to the launcher.
            for (String packageName : packages) {
                enqueue(new PackageShortcutLoader(packageName,
                        ShortcutRegistry.getInstance(host.context).queryShortcuts(11, packageName, null, null, user), user, true));
            }
        }
        // Apps still being installed show as promise apps.
        for (android.content.pm.PackageInstaller.SessionInfo session
                : com.android.launcher3.compat.PackageInstallerCompat.getInstance(host.context).getActiveSessions()) {
            if (session.getAppPackageName() != null) {
                apps.add(new com.android.launcher3.PromiseAppInfo(session));
            }
        }
        // The store and its lists change on the main thread (a reload may run on a background one).
        AppsModel.onMain(() -> {
            appsModel.setApps(apps);
            syncAppInfos();
        });
    }

    private void syncAppInfos() {
        synchronized (appModel.appInfos) {
            appModel.appInfos.clear();
            appModel.appInfos.addAll(appsModel.apps.values());
        }
    }

    /**
     * A package was added, changed or removed for a user (upstream's package-updated task): its
     * launcher activities are looked up again; those found replace the store's apps of the
     * package, the others leave it.
     */
    public void reloadPackage(String packageName, android.os.UserHandle user) {
        java.util.ArrayList<com.android.launcher3.AppInfo> found = new java.util.ArrayList<>();
        java.util.HashSet<CacheKey> keys = new java.util.HashSet<>();
        boolean quiet = com.android.launcher3.compat.UserManagerCompat.getInstance(host.context).isQuietModeEnabled(user);
        for (android.content.pm.LauncherActivityInfo info : com.android.launcher3.compat.LauncherAppsCompat
                .getInstance(host.context).getActivityList(packageName, user)) {
            com.android.launcher3.AppInfo app = new com.android.launcher3.AppInfo(info, user, quiet);
            host.iconDatabase.update(app, false);
            found.add(app);
            keys.add(new CacheKey(app.componentName, user));
        }
        AppsModel.onMain(() -> {
            java.util.ArrayList<com.android.launcher3.AppInfo> gone = new java.util.ArrayList<>();
            for (java.util.Map.Entry<CacheKey, com.android.launcher3.AppInfo> e : appsModel.apps.entrySet()) {
                if (!keys.contains(e.getKey()) && user.equals(e.getValue().user) && e.getValue().componentName != null
                        && packageName.equals(e.getValue().componentName.getPackageName())) {
                    gone.add(e.getValue());
                }
            }
            appsModel.removeApps(gone);
            appsModel.addOrUpdateApps(found);
            syncAppInfos();
        });
        updatePlacedApps(packageName, user);
    }

    /** Gives a placed app its activity's label and the icon the current icon pack gives it (ShortcutIconTask); false without that activity. */
    public boolean fillPlacedApp(com.android.launcher3.ShortcutInfo app) {
        android.content.pm.LauncherActivityInfo activity = com.android.launcher3.compat.LauncherAppsCompat.getInstance(host.context)
                .resolveActivity(app.getIntent(), app.user);
        if (activity != null) {
            new ShortcutIconTask(new IconSource(activity), host, app).call();
        }
        return activity != null;
    }

    /**
     * The placed apps of the package and user (of all, for null) take their app's label and icon again on the model's
     * thread; a name or an icon the user gave one stays, the app's becoming its original. Their rows keep them and the
     * launcher shows them (bindShortcuts).
     */
    private void updatePlacedApps(String packageName, android.os.UserHandle user) {
        enqueue(new LauncherAction() {
            @Override
            public void update(ThemeManager model, WorkspaceItemCache cache, AllAppsModel apps) {
                java.util.ArrayList<com.android.launcher3.ShortcutInfo> updated = new java.util.ArrayList<>();
                for (int i = 0; i < cache.items.size(); i++) {
                    LauncherItem item = (LauncherItem) cache.items.valueAt(i);
                    android.content.ComponentName component = item.getTargetComponent();
                    if (item.itemType != 0 || component == null || packageName != null
                            && (!packageName.equals(component.getPackageName()) || !user.equals(item.user))) {
                        continue;
                    }
                    com.android.launcher3.ShortcutInfo app = (com.android.launcher3.ShortcutInfo) item;
                    boolean renamed = app.originalTitle != null && !android.text.TextUtils.equals(app.title, app.originalTitle);
                    CharSequence title = app.title;
                    android.graphics.Bitmap icon = app.iconBitmap;
                    if (fillPlacedApp(app)) {
                        if (renamed) {
                            app.originalTitle = app.title;
                            app.title = title;
                        }
                        if (app.hasCustomIcon()) {
                            app.originalIcon = app.iconBitmap;
                            app.iconBitmap = icon;
                        }
                        updated.add(app);
                    }
                }
                bindShortcuts(updated, user);
            }
        });
    }

    /**
     * Drops the loaded icons and loads the apps again, so the store's listeners rebuild with the
     * current filter and fresh icons. ProjektLauncher.recreate calls this before it rebuilds, so it
     * must not recreate the launcher itself. The argument is the page to show afterwards (-1 keeps
     * the current).
     */
    public void forceReload(int page) {
        this.host.iconDatabase.entries.clear();
        com.android.launcher3.graphics.DrawableFactory factory = com.android.launcher3.graphics.DrawableFactory.getInstance();
        if (factory instanceof projekt.launcher.utils.clock.DynamicDrawableFactory) {
            ((projekt.launcher.utils.clock.DynamicDrawableFactory) factory).clearBitmapCache();
        }
        loadAllApps();
        updatePlacedApps(null, null);
    }

    // forceReload under a second name.
    public void refresh(int page) {
        forceReload(page);
    }

    // The model's worker thread.
    public final BackgroundLooper executor = new BackgroundLooper();

    /**
     * Icon packs changed. Partial: the in-memory icons taken from those packs are dropped, to be
     * rebuilt per profile; otherwise every item is bound again.
     */
    public void onIconsUpdated(java.util.Set packs, boolean partial) {
        java.util.Iterator it = this.host.iconDatabase.entries.values().iterator();
        while (it.hasNext()) {
            CacheEntry entry = (CacheEntry) it.next();
            if (entry != null && entry.iconPack != null && packs.contains(entry.iconPack)) {
                it.remove();
            }
        }
        if (!partial) {
            forceReload(-1);
        }
    }

    /** Icons of some packages were rebuilt for a user: the launcher binds its items again. */
    public void onProfileUpdate(ProfileUpdate update) {
        forceReload(-1);
    }

    // Whether the app model can be read (set by GateCheck).
    public volatile boolean loaded;

    /** Whether the app model can be read. */
    public boolean isOpen() {
        return this.loaded;
    }

    // The home screen's items, which model tasks update.
    public final WorkspaceItemCache workspaceItems = new WorkspaceItemCache();

    /** An app install progressed, ended or failed (PackageInstallerCompat's session callback). */
    public void setPackageState(com.android.launcher3.compat.PackageInstallerCompat.PackageInstallInfo info) {
        enqueue(new PackageInstallUpdateAction(info));
    }

    /**
     * Runs a model task on the model's thread (as Launcher3's enqueueModelUpdateTask); the changes
     * it posts reach the launcher on the main thread.
     */
    public void enqueue(Dispatchable task) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        task.dispatch(host, this, workspaceItems, new TaskRunner(), main::post);
        executor.execute(task);
    }

    /** A package changed for a user: its icons are read again and the apps reloaded. */
    public void onPackageChanged(String packageName, android.os.UserHandle user) {
        host.iconDatabase.markPackage(packageName, user);
        loadAllApps();
        updatePlacedApps(packageName, user);
    }

    /** Runs a model task; callers are already on the model's thread. */
    public void submit(Runnable task) {
        task.run();
    }
}
