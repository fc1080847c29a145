package hype;

/**
 * Dismiss lambda of the loading dialog (kind 9): clears the remembered flag.
 */
public final class ScreenLambda implements Action2 {
    private final StructEvent flag;
    private final byte kind;

    public ScreenLambda(StructEvent flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
