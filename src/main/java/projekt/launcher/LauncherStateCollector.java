package projekt.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Rebuilds the home screen when its watched state changes. The first state is only remembered;
 * holder keeps the last one.
 */
public final class LauncherStateCollector implements FlowCollector<Object> {
    public final Ref.ObjectRef<Object> holder;
    public final ProjektLauncher launcher;

    public LauncherStateCollector(Ref.ObjectRef<Object> holder, ProjektLauncher launcher) {
        this.holder = holder;
        this.launcher = launcher;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> completion) {
        Object previous = holder.element;
        holder.element = value;
        if (previous != null && !previous.equals(value)) {
            launcher.recreate();
        }
        return kotlin.Unit.INSTANCE;
    }
}
