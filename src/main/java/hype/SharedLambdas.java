package hype;

/** Shared small lambdas, picked by kind. Kind 27 makes a settings screen's view model. */
public final class SharedLambdas implements ValueCallback {
    public final byte kind;

    public SharedLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        switch (kind) {
            case 27:
                return new ScreenViewModel();
            default:
                throw new IllegalStateException("Unknown lambda kind " + kind);
        }
    }
}
