package hype;

/**
 * Click and switch lambdas of the toggle rows (kinds 1 to 4): each hands on to the row's onClick.
 */
public final class ValueLambda implements Action2, ContentBlock {
    private final boolean value;
    private final Action2 onClick;
    private final byte kind;

    public ValueLambda(boolean value, Action2 onClick, byte kind) {
        this.value = value;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }

    // The switch's onCheckedChange: the new value is implied by the row's state.
    @Override
    public Object invoke(Object checked) {
        return invoke();
    }
}
