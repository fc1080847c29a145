/*
 * Adapts one of two target types to a cancellation handler, chosen by the kind byte. Kind 0 treats
 * the target as a user callback and passes it the cancellation cause. Any other kind disposes the
 * target and ignores the cause.
 */
package hype;

public final class CancelHandlerAdapter implements CancellationHandler {
    public final byte kind;

    public final Object target;

    public CancelHandlerAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void cancel(Throwable th) {
        // The kind must match the target's runtime type, or the cast throws ClassCastException
        // when cancel runs.
        switch (kind) {
            case 0:
                ((CancelCallback) target).cancel(th);
                break;
            default:
                ((Disposable) target).dispose();
                break;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "CancelHandler.UserSupplied["
                        + ((CancelCallback) target).getClass().getSimpleName()
                        + "@"
                        + ActionGroupF.toHexString(this)
                        + "]";
            default:
                // Non-zero kinds print the disposable's own string form.
                return "DisposeOnCancel[" + (Disposable) target + "]";
        }
    }
}
