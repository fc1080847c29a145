// Stand-in for lifecycle-runtime's LifecycleCoroutineScopeImpl.register block (renamed into hype; the first commit
// names it ScheduledTask, a name the tree gives Guava's SetFuture): registers the scope with its lifecycle.
package hype;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopeRegisterTask implements Function2<Object, Object, Object> {
    public final ViewModelEntry entry;
    public final byte kind;

    public ScopeRegisterTask(ViewModelEntry entry, Continuation continuation, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        entry.register();
        return kotlin.Unit.INSTANCE;
    }
}
