package hype;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * The read-only side of a shared flow together with the job that fills it.
 */
public final class ColorSourcePair implements SharedFlow {
    public final SharedBuffer buffer;
    public final ShareJob job;

    public ColorSourcePair(SharedBuffer buffer, ShareJob job) {
        this.buffer = buffer;
        this.job = job;
    }

    @Override
    public List getReplayCache() {
        return buffer.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return buffer.collect(collector, continuation);
    }
}
