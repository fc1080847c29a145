package hype;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A cold flow built from a block; each collector runs the block anew.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DeferredFont implements Flow {
    public final Flow flow;

    public DeferredFont(Flow flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
