/*
 * Wraps one kotlinx MutableSharedFlow and forwards every call to it unchanged, so behaviour comes
 * entirely from the wrapped flow. Values enter through emit or tryEmit and leave through collect.
 * The subscription count is exposed so that a share can wait for its first collector.
 */
package hype;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A shared flow that values are sent into; every member hands on to kotlinx's MutableSharedFlow.
 */
public class SharedBuffer implements MutableSharedFlow {
    public final MutableSharedFlow flow;

    public SharedBuffer(int replay, int extraCapacity, BufferOverflow overflow) {
        // Under kotlinx rules, replay 1 with extraCapacity 63 gives 64 buffered slots before the
        // overflow mode applies.
        this.flow = SharedFlowKt.MutableSharedFlow(replay, extraCapacity, overflow);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        // ShareTask waits on this count before it collects its upstream.
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
