package projekt.launcher;

import hype.Continuation2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The launcher-state collector under the name LauncherSetupJob gives it: hands each state to
 * IconReloadCollector, which schedules the themed-icon reload when the state changes; holder keeps
 * the last state.
 */
public final class LauncherStateCollector implements FlowCollector<Object> {
    private final IconReloadCollector collector;

    public LauncherStateCollector(Continuation2 holder, ProjektLauncher launcher) {
        this.collector = new IconReloadCollector(holder, launcher);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> completion) {
        // IconReloadCollector never suspends, so it needs no continuation.
        return collector.transform(value, null);
    }
}
