package hype;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The events the settings screens collect; nothing is posted until a screen's job posts one.
 */
public final class EventSource {
    public static final MutableStateFlow instance = StateFlowKt.MutableStateFlow(null);

    private EventSource() {
    }
}
