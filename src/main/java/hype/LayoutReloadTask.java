package hype;

import projekt.launcher.ProjektLauncher;

/**
 * After a grid, dock or layout setting changed: reads the layout switches and lays the pages and
 * the dock out again, and the drawer's lists on a new column count.
 * Launched in the launcher's lifecycle scope, with the scope as receiver; mode is kept as built.
 */
public final class LayoutReloadTask extends BaseLambda implements Function2<Object, Object, Object> {
    public final ProjektLauncher launcher;
    public final byte mode;

    public LayoutReloadTask(ProjektLauncher launcher, Continuation3 continuation, byte mode) {
        super(2, continuation);
        this.launcher = launcher;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        LayoutReloadTask task = (LayoutReloadTask) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion);
        return task.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CheckUtils.throwOnFailure(result);
        // The switches the layouts read, as the launcher sets them before it builds its views.
        android.content.SharedPreferences prefs = PrefsProvider.getInstance().preferences;
        LauncherFlags.hideAppDrawerIcon = !prefs.getBoolean("pages_show_app_drawer_icon", false);
        LauncherFlags.showWorkspaceSearch = prefs.getBoolean("pref_smartspace", false)
                || prefs.getBoolean("pref_show_workspace_search_bar", false);
        launcher.refreshLayout();
        // A drawer list reads the column count once, when made: the lists get new ones when it changed.
        // The first list stores the count while the drawer is made, before there is one to renew.
        if (launcher.appsView != null) {
            for (com.android.launcher3.allapps.AllAppsContainerView.ListHolder holder : launcher.appsView.lists) {
                AppListBuilder list = holder.recyclerView.apps;
                if (list.columnCount != PrefsProvider.getSettings().getGridColumns()) {
                    list.appsModel.listeners.remove(list);
                    new DrawerRecyclerBinder(launcher.appsView, list.rootFolder)
                            .attachToView(holder.recyclerView, list.personalFilter, list.workFilter);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation3 create(Continuation3 completion, Object value) {
        return new LayoutReloadTask(launcher, completion, mode);
    }
}
