// Stand-in for Compose runtime's produceState: a state whose producer runs in its own coroutine scope on the main thread, with the state as receiver;
// a new value composes again the compositions that read it.
package hype;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ProducedState implements ProduceStateScope {
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());
    public volatile Object value;
    // Read in a composition, a new value composes it again.
    private final SnapshotValue state;

    public ProducedState(Object initial, kotlin.jvm.functions.Function2 producer) {
        this.value = initial;
        this.state = new SnapshotValue(initial, EqualityPolicies.defaultPolicy);
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> producer.invoke(this, completion));
    }

    @Override
    public Object getValue() {
        state.getValue();
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
        state.setValue(value);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
