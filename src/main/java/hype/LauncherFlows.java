package hype;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Process-wide launcher state for the home screen: two states whose change rebuilds it (set by
 * the parts that own them; null until then), and one-off events (Runnables) that it runs while
 * started.
 */
public final class LauncherFlows {
    public static final MutableStateFlow<Object> primary = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<Object> secondary = StateFlowKt.MutableStateFlow(null);
    public static final MutableSharedFlow<Object> events =
            SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    private LauncherFlows() {
    }
}
