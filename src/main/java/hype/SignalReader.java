package hype;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// Reads signals off a flow.
public final class SignalReader {
    private SignalReader() {
    }

    // The first value of the flow (kotlinx.coroutines' first); suspends until it comes.
    public static Object awaitFirst(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }
}
