package hype;

/**
 * Lambdas merged into one class, the kind picks the body. Kind 1 runs the target callback; kind 2
 * flips a shown flag (first is the flag's setter, second its current value); kind 3 hides: it
 * writes false to first (a state setter or a state holder).
 */
public final class ActionCallback implements Action2, ForegroundInfoProvider {
    private final Object first;
    private final Object second;
    private final byte kind;

    public ActionCallback(ForegroundInfoProvider target, byte kind) {
        this(target, null, kind);
    }

    public ActionCallback(ContentBlock setShown, boolean shown, byte kind) {
        this(setShown, (Object) shown, kind);
    }

    public ActionCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return call();
    }

    @Override
    public Object call() {
        switch (kind) {
            case 1:
                return ((ForegroundInfoProvider) first).call();
            case 2:
                write(!Boolean.TRUE.equals(second));
                break;
            default:
                write(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    private void write(Object value) {
        if (first instanceof ContentBlock) {
            ((ContentBlock) first).invoke(value);
        } else {
            ((StateHolder) first).setState(value);
        }
    }
}
