package hype;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Collects a flow for its side effects and drops its values.
public final class EmptyCollector implements FlowCollector {
    public static final EmptyCollector SHARED = new EmptyCollector();

    @Override
    public Object emit(Object value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
