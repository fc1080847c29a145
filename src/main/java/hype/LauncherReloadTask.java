package hype;

import projekt.launcher.ProjektLauncher;

/**
 * After a general setting changed (gestures, page indicator, status bar, drawer order...): applies the status bar style again, reads whether a launch closes the drawer, and redraws the pages, the dock and the drawer's lists (its tabs as saved now).
 * Launched in the launcher's lifecycle scope, with the scope as receiver; mode is kept as built.
 */
public final class LauncherReloadTask extends BaseLambda implements Function2<Object, Object, Object> {
    public final ProjektLauncher launcher;
    public final byte mode;

    public LauncherReloadTask(ProjektLauncher launcher, Continuation3 continuation, byte mode) {
        super(2, continuation);
        this.launcher = launcher;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        LauncherReloadTask task = (LauncherReloadTask) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion);
        return task.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CheckUtils.throwOnFailure(result);
        launcher.applyStatusBarStyle();
        launcher.closeDrawerOnPause = PrefsProvider.getInstance().preferences.getBoolean("pages_close_drawer_on_pause", false);
        if (launcher.workspace != null) {
            launcher.workspace.requestLayout();
            launcher.workspace.invalidate();
        }
        launcher.refreshDockState();
        launcher.appsView.rebindAdapters();
        ThemeManager.getInstance(launcher).appListener.appsModel.notifyUpdate();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation3 create(Continuation3 completion, Object value) {
        return new LauncherReloadTask(launcher, completion, mode);
    }
}
