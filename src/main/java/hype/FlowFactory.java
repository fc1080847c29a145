/*
 * Wraps a mutable shared flow so callers get a read-only view that cannot emit into the source.
 */
package hype;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

// Read-only flow views of shared sources.
public final class FlowFactory {
    private FlowFactory() {
    }

    public static SharedFlow fromSource(MutableSharedFlow source) {
        return FlowKt.asSharedFlow(source);
    }
}
