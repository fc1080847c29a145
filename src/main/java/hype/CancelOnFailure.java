/*
 * Cancels the held handle whenever a value is applied, ignores the input, and returns the unit
 * value. The kind byte picks a branch, but every branch does the same thing.
 */
package hype;

public final class CancelOnFailure implements ValueMapper {
    public final byte kind;
    public final Cancelable handle;

    public CancelOnFailure(Cancelable cancelable, byte b) {
        this.kind = b;
        this.handle = cancelable;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        Cancelable cancelable = this.handle;
        Unit unit = Unit.UNSAFE;
        // Whatever the kind, the handle is cancelled once per call and Unit.UNSAFE is returned.
        switch (b) {
            case 0:
                cancelable.cancel();
                return unit;
            case 1:
                cancelable.cancel();
                return unit;
            default:
                cancelable.cancel();
                return unit;
        }
    }
}
