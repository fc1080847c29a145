/*
 * Turns each array emitted by the combined inputs flow into one ARGB accent color, picking the
 * first override setting that is set, else the scheme's color; switchingId chooses which overrides
 * and which scheme color apply.
 */
package hype;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * An accent color: the first of its override settings that is set, else the scheme's color.
 * Id 3 is accent 1 (primary), 0 accent 2 (secondary), 1 accent 3 (tertiary), 2 the neutral
 * variant (outline).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PrefBinding implements Flow {
    public final Flow inputs;
    public final ThemeEntry entry;
    public final byte switchingId;

    public PrefBinding(Flow inputs, ThemeEntry entry, byte switchingId) {
        this.inputs = inputs;
        this.entry = entry;
        this.switchingId = switchingId;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Each upstream emission is mapped and passed straight on, so the collector sees one color
        // per input change.
        return inputs.collect((FlowCollector) (value, c) -> collector.emit(map((Object[]) value), c), continuation);
    }

    private Integer map(Object[] values) {
        ColorScheme scheme = (ColorScheme) values[0];
        StoredPref[] overrides;
        long fallback;
        switch (switchingId) {
            case 3:
                // Order matters: the first set pref wins, and the inputs must list these prefs'
                // values in the same order after the scheme.
                overrides = new StoredPref[] {entry.primaryPref, entry.secondaryPref, entry.accent2Pref};
                fallback = scheme.primary;
                break;
            case 0:
                overrides = new StoredPref[] {entry.accent3Pref};
                fallback = scheme.secondary;
                break;
            case 1:
                overrides = new StoredPref[] {entry.primaryPref, entry.secondaryPref, entry.neutralPref};
                fallback = scheme.tertiary;
                break;
            default:
                overrides = new StoredPref[] {entry.registryPref};
                fallback = scheme.outline;
                break;
        }
        // values[i + 1] is the latest value of overrides[i]
        for (int i = 0; i < overrides.length; i++) {
            // isSet is read from the pref itself and only the value comes from the array; e.g. id
            // 3 with primary unset and secondary set returns values[2].
            if (overrides[i].isSet()) {
                return ((Number) values[i + 1]).intValue();
            }
        }
        return IconShapeValidator.toArgb(fallback);
    }
}
