// Stand-in for Compose runtime's StateFlow.collectAsState (renamed into hype): every read gives the flow's current value.
package hype;

import kotlinx.coroutines.flow.StateFlow;

public final class FlowStates {
    private FlowStates() {
    }

    public static ObservableValue collectAsState(StateFlow flow, UpdateRequest composer) {
        return flow::getValue;
    }
}
