package hype;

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
}
