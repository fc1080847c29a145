package hype;

import projekt.launcher.ProjektLauncher;

/**
 * After an icon shape setting changed: drops the cached shape and reloads every icon with the new one.
 * Launched in the launcher's lifecycle scope, with the scope as receiver; mode is kept as built.
 */
public final class IconShapeReloadTask extends BaseLambda implements Function2<Object, Object, Object> {
    public final ProjektLauncher launcher;
    public final byte mode;

    public IconShapeReloadTask(ProjektLauncher launcher, Continuation3 continuation, byte mode) {
        super(2, continuation);
        this.launcher = launcher;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        IconShapeReloadTask task = (IconShapeReloadTask) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion);
        return task.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CheckUtils.throwOnFailure(result);
        PrefsProvider.getInstance().cachedIconShape = null;
        ThemeManager.getInstance(launcher).model.forceReload(-1);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation3 create(Continuation3 completion, Object value) {
        return new IconShapeReloadTask(launcher, completion, mode);
    }
}
