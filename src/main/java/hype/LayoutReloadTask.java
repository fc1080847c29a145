package hype;

import projekt.launcher.ProjektLauncher;

/**
 * After a grid, dock or layout setting changed: lays the pages and the dock out again.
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
        launcher.refreshLayout();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation3 create(Continuation3 completion, Object value) {
        return new LayoutReloadTask(launcher, completion, mode);
    }
}
