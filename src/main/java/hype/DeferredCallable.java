package hype;

public final class DeferredCallable extends LazyValue implements ForegroundInfoProvider {

    public final byte kind;
    public final Dispatcher dispatcher;

    public DeferredCallable(Dispatcher dispatcher, byte kind) {
        super(0);
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        SuspendResults result = SuspendResults.INSTANCE;
        ActionTag tag = ActionTag.INSTANCE;
        Dispatcher dispatcher = this.dispatcher;

        // Both branches do the same thing: invoke dispatcher with ActionTag.INSTANCE and return
        // SuspendResults.INSTANCE.
        switch (kind) {
            case 0:
                dispatcher.invoke(tag);
                return result;
            default:
                dispatcher.invoke(tag);
                return result;
        }
    }
}
