package hype;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

// The shared settings store; changes carries the key of each changed setting.
public final class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();

    public final MutableSharedFlow changes =
            SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    public static SettingsStore getInstance() {
        return INSTANCE;
    }
}
