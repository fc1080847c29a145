package hype;

/**
 * Lambdas merged into one class; kind picks the body and owner is what it captured. Kind 14 is the
 * canvas holder that a compat graphics layer draws through. Kind 28 is the listener of a shortcut
 * row's icon request (ComposableContent): told the request as it starts, it keeps it in the row's
 * holder, so the row knows its activity (the request's data). Kind 9 hands the launcher the apps'
 * shortcuts that PackageShortcutLoader stored (the shortcut ids of each activity).
 */
public final class LambdaTask implements ContentBlock, ModelCallbackTask {
    public final Object owner;
    public final byte kind;

    public LambdaTask(byte kind) {
        this(null, kind);
    }

    public LambdaTask(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 28:
                ((ValueHolder3) owner).setValue(value);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("LambdaTask kind " + kind);
        }
    }

    @Override
    public void execute(ModelCallbacks callbacks) {
        if (kind == 9) {
            callbacks.bindDeepShortcutMap((MultiValueMap) owner);
        }
    }
}
