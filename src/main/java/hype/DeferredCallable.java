/*
 * Callable that hands ActionTag.INSTANCE to a stored dispatcher and returns UnitValue.INSTANCE.
 */
package hype;

public final class DeferredCallable extends LambdaBase implements ForegroundInfoProvider {

    public final byte kind;
    public final Function1 dispatcher;

    public DeferredCallable(Function1 dispatcher, byte kind) {
        super(0);
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        UnitValue result = UnitValue.INSTANCE;
        ActionTag tag = ActionTag.INSTANCE;
        Function1 dispatcher = this.dispatcher;

        // The kind byte picks a branch, but both branches make the same single dispatcher call and
        // return the same unit result.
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
