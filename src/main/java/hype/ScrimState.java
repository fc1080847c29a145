package hype;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// The scrim colour that the scrim views follow; UPDATES sends the current ARGB colour and each change.
public final class ScrimState {
    public static final MutableStateFlow COLOR =
            StateFlowKt.MutableStateFlow(Integer.valueOf(projekt.launcher.views.CustomScrimView.DEFAULT_COLOR));
    public static final SourceFlow UPDATES = new SourceFlow(COLOR);

    private ScrimState() {
    }
}
