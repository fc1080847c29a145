// Stand-in for Compose runtime's StateFlow.collectAsState (renamed into hype): every read gives the flow's current value;
// a new value composes the screen again.
package hype;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStates {
    private FlowStates() {
    }

    // A flow with its initial value: a state flow is read as above; any other gives its initial value, as in a first composition.
    public static ObservableValue collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, UpdateRequest composer, int changed) {
        return flow instanceof StateFlow ? collectAsState((StateFlow) flow, composer) : () -> initial;
    }

    public static ObservableValue collectAsState(StateFlow flow, UpdateRequest composer) {
        if (composer instanceof ActionRequest && ((ActionRequest) composer).recompose != null) {
            ActionRequest request = (ActionRequest) composer;
            Object read = flow.getValue();
            kotlin.jvm.functions.Function2<Object, Object, Object> onValue = (value, continuation) -> {
                Runnable recompose = request.recompose;
                if (recompose != null && !Objects.equals(value, read)) {
                    recompose.run();
                }
                return kotlin.Unit.INSTANCE;
            };
            Job job = FlowKt.launchIn(FlowKt.onEach(flow, (kotlin.jvm.functions.Function2) onValue),
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
            request.disposers.add(() -> job.cancel(null));
        }
        return flow::getValue;
    }
}
