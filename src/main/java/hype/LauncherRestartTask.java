package hype;

import java.util.List;

import projekt.launcher.ProjektLauncher;

/**
 * Runs in the scope that opened the icon-pack panel: lists the packs again and, when they changed
 * since the adapter was made, hands the new rows to the adapter (LauncherTask2 label 8).
 */
public final class LauncherRestartTask extends BaseLambda implements Function2<Object, Object, Object> {
    public final ProjektLauncher launcher;
    public final byte mode;
    public Object scope;

    public LauncherRestartTask(ProjektLauncher launcher, Continuation3 completion, byte mode) {
        super(2, completion);
        this.launcher = launcher;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LauncherRestartTask) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CheckUtils.throwOnFailure(result);
        IconPackAdapter adapter = launcher.iconPackAdapter;
        List items = adapter.loadItems(false);
        if (items != null) {
            Closer.launch$default((kotlinx.coroutines.CoroutineScope) scope, null, 0, new LauncherTask2(adapter, items, null, (byte) 8), 3);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation3 create(Continuation3 completion, Object value) {
        LauncherRestartTask task = new LauncherRestartTask(launcher, completion, mode);
        task.scope = value;
        return task;
    }
}
