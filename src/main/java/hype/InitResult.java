package hype;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A state flow (kotlinx MutableStateFlow) holding one value; all the flow work is done by the
 * kotlinx flow it wraps. The two-argument updates take an expected value: null sets the new value
 * unconditionally, anything else sets it only while the current value is that one.
 */
public class InitResult implements MutableStateFlow<Object> {
    private final MutableStateFlow<Object> state;

    public InitResult(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }

    /** Called after each change of the value. */
    protected void onUpdate(Object value) {
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.state.setValue(value);
        onUpdate(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        boolean changed = this.state.compareAndSet(expect, update);
        if (changed) {
            onUpdate(update);
        }
        return changed;
    }

    /** Sets the value (expect null), or only if the current value is expect. */
    public boolean setValue(Object expect, Object update) {
        if (expect == null) {
            setValue(update);
            return true;
        }
        return compareAndSet(expect, update);
    }

    public boolean resolve(Object expect, Object update) {
        return setValue(expect, update);
    }

    public boolean assign(Object expect, Object update) {
        return setValue(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public boolean tryEmit(Object value) {
        setValue(value);
        return true;
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return this.state.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        this.state.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return this.state.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.state.collect(collector, continuation);
    }
}
