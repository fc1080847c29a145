package hype;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The app selection screen's state: every app with whether it is checked, loading until listed. */
public final class AppSelectionModel {
    public final SelectionStore selections;
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new AppListState(Collections.emptyMap(), true));

    public AppSelectionModel(SelectionStore selections) {
        this.selections = selections;
    }
}
