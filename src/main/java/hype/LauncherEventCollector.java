package hype;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import projekt.launcher.ProjektLauncher;

/** Runs the launcher events (Runnables) that reach the home screen while it is started. */
public final class LauncherEventCollector implements FlowCollector<Object> {
    public final ProjektLauncher launcher;
    public final int id;

    public LauncherEventCollector(ProjektLauncher launcher, int id) {
        this.launcher = launcher;
        this.id = id;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> completion) {
        if (value instanceof Runnable && !launcher.isFinishing()) {
            ((Runnable) value).run();
        }
        return kotlin.Unit.INSTANCE;
    }
}
