package hype;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The accent seed color: the seed setting when it is set, else the scheme's primary color.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Coordinator implements Flow {
    public final Flow inputs;
    public final StoredPref seedPref;
    public final byte switchingId;

    public Coordinator(Flow inputs, StoredPref seedPref, byte switchingId) {
        this.inputs = inputs;
        this.seedPref = seedPref;
        this.switchingId = switchingId;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return inputs.collect((FlowCollector) (value, c) -> {
            Object[] values = (Object[]) value;
            Integer color = seedPref.isSet()
                    ? ((Number) values[1]).intValue()
                    : IconShapeValidator.toArgb(((ColorScheme) values[0]).primary);
            return collector.emit(color, c);
        }, continuation);
    }

    // The suspend function SuspendingContinuation3 re-enters; its state machine is not in the
    // tree: a resumed call finishes with the value it was resumed with.
    public Object doResume(Object input, SuspendingContinuation3 continuation) {
        return continuation.result;
    }
}
