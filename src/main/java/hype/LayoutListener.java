package hype;

/**
 * onTextLayout of the config card's headline: keeps the latest layout in the state.
 */
public final class LayoutListener implements ContentBlock {
    private final TextLayoutState state;
    private final byte kind;

    public LayoutListener(TextLayoutState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layout) {
        state.set(layout);
        return kotlin.Unit.INSTANCE;
    }
}
