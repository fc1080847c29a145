package hype;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** What the palette bar's three segments show: one state per segment, primary, secondary and tertiary. */
public final class SegmentResources {
    public final StateFlow<Integer> primary;
    public final StateFlow<Integer> secondary;
    public final StateFlow<Integer> tertiary;

    public SegmentResources(StateFlow<Integer> primary, StateFlow<Integer> secondary, StateFlow<Integer> tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /** The theme's: its primary, secondary and tertiary accent colours as they change. */
    public static final SegmentResources THEME = new SegmentResources(state(DynamicThemeColors.accent1Tone),
            state(DynamicThemeColors.accent2Tone), state(DynamicThemeColors.accent3Tone));

    private static StateFlow<Integer> state(Flow<Integer> tone) {
        return FlowKt.stateIn(tone, LauncherScopes.appScope, SharingStarted.Companion.getEagerly(), 0);
    }
}
