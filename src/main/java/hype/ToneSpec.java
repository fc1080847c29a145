/*
 * Turns a flow of ColorScheme values into a flow of ARGB ints. collect subscribes to schemes and,
 * for each scheme, emits the one color that switchingId selects, passed through
 * IconShapeValidator.toArgb.
 */
package hype;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One ARGB color of the color scheme flow: 0 on-surface, 1 primary, 2 and 4 outline, 3 surface.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ToneSpec implements Flow {
    public final Flow schemes;
    public final byte switchingId;

    public ToneSpec(Flow schemes, byte switchingId) {
        this.schemes = schemes;
        this.switchingId = switchingId;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return schemes.collect((FlowCollector) (value, c) -> collector.emit(tone((ColorScheme) value), c), continuation);
    }

    private Integer tone(ColorScheme scheme) {
        long color;
        // Only 0, 1 and 3 have their own cases. Every other id, including 2 and 4, falls to
        // outline, so an id such as 7 also yields outline rather than failing.
        switch (switchingId) {
            case 0:
                color = scheme.onSurface;
                break;
            case 1:
                color = scheme.primary;
                break;
            case 3:
                color = scheme.surface;
                break;
            default:
                color = scheme.outline;
                break;
        }
        return IconShapeValidator.toArgb(color);
    }
}
