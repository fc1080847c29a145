// Stand-in for kotlinx's read-only view of a MutableStateFlow (asStateFlow, renamed into hype): reads and collects the source.
package hype;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class CheckResult implements StateFlow<Object> {
    private final StateFlow<Object> source;

    public CheckResult(StateFlow<Object> source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }
}
