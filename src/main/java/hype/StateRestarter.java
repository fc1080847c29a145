/*
 * Restart lambda for a state container. When invoked with a composer, it calls stateContainer
 * again with the captured onChange, modifier, slot, style and change flags.
 */
package hype;

import kotlin.jvm.functions.Function2;

/** Recomposes a state container. */
public final class StateRestarter implements Function2<Object, Object, Object> {
    private final ForegroundInfoProvider onChange;
    private final ModifierChain modifier;
    private final ContentSlot slot;
    private final ContentStyle style;
    private final int changed;
    public final byte kind;

    public StateRestarter(ForegroundInfoProvider onChange, ModifierChain modifier, ContentSlot slot, ContentStyle style,
            int changed, byte kind) {
        this.onChange = onChange;
        this.modifier = modifier;
        this.slot = slot;
        this.style = style;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer argument is cast to UpdateRequest. changed | 1 sets the lowest bit of the
        // captured flags before the call.
        ComposeUtilsKt.stateContainer(onChange, modifier, slot, style, (UpdateRequest) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
