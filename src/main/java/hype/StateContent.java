package hype;

import kotlin.jvm.functions.Function2;

/** The surface content of a state container: the slot in its style, with the latest onChange. */
public final class StateContent implements Function2<Object, Object, Object> {
    public final ContentSlot slot;
    public final ModifierChain modifier;
    public final ContentStyle style;
    public final MutableValue currentOnChange;

    public StateContent(ContentSlot slot, ModifierChain modifier, ContentStyle style, MutableValue currentOnChange) {
        this.slot = slot;
        this.modifier = modifier;
        this.style = style;
        this.currentOnChange = currentOnChange;
    }

    // A change notifies the latest callback.
    public void onChange() {
        ((ForegroundInfoProvider) currentOnChange.getValue()).call();
    }

    // Nothing is drawn in the one-pass composition.
    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
