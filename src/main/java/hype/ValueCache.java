package hype;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow that passes a value on only when it differs from the one before.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ValueCache implements Flow {
    public final Flow flow;

    public ValueCache(Flow source) {
        this.flow = FlowKt.distinctUntilChanged(source);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
