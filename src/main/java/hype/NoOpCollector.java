/*
 * Collecting a flow through it runs the flow only for its side effects; DEFAULT is shared because
 * the collector holds no state.
 */
package hype;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// A collector that ignores every value.
public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector DEFAULT = new NoOpCollector();

    @Override
    public Object emit(Object value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
