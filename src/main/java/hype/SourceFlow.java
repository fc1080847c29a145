package hype;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A kotlinx.coroutines flow whose collect takes its continuation as a plain argument, as the
 * launcher's suspend blocks call it.
 */
public final class SourceFlow {
    public final Flow flow;

    public SourceFlow(Flow flow) {
        this.flow = flow;
    }

    public Object collect(FlowCollector collector, Object continuation) {
        return flow.collect(collector, (Continuation) continuation);
    }
}
