package hype;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The latest values of several flows as one array, in the order of the sources; it sends once every
 * source has sent, then on each change.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CombinedSource implements Flow {
    private static final Function3 APPEND = (values, value, continuation) -> {
        Object[] before = (Object[]) values;
        Object[] after = new Object[before.length + 1];
        System.arraycopy(before, 0, after, 0, before.length);
        after[before.length] = value;
        return after;
    };

    public final Flow combined;

    public CombinedSource(Flow... sources) {
        Flow first = sources[0];
        Flow combined = (collector, continuation) -> first.collect(
                (FlowCollector) (value, c) -> collector.emit(new Object[] {value}, c), continuation);
        for (int i = 1; i < sources.length; i++) {
            combined = FlowKt.combine(combined, sources[i], APPEND);
        }
        this.combined = combined;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return combined.collect(collector, continuation);
    }
}
