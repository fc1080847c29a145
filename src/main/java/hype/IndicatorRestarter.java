/*
 * Captures the arguments of one selection indicator call so it can be rerun: invoking it calls
 * ComposeUtilsKt.selectionIndicator with the stored selected state, click handler, modifier,
 * enabled flag, colors and flags.
 */
package hype;

import kotlin.jvm.functions.Function2;

/** Recomposes a selection indicator with the modifier and colors it resolved. */
public final class IndicatorRestarter implements Function2<Object, Object, Object> {
    private final boolean selected;
    private final ForegroundInfoProvider onClick;
    private final ModifierChain modifier;
    private final boolean enabled;
    private final IndicatorColors colors;
    private final int changed;

    public IndicatorRestarter(boolean selected, ForegroundInfoProvider onClick, ModifierChain modifier,
            boolean enabled, IndicatorColors colors, int changed) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    /**
     * The composer argument must be an UpdateRequest; the second argument is unused, and the
     * stored changed flags are passed with their lowest bit set.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtilsKt.selectionIndicator(selected, onClick, modifier, enabled, colors, (UpdateRequest) composer,
                changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
