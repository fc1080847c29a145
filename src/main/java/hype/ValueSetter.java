/*
 * Transform that stores each incoming value into the shared holder and returns the unit value; the
 * continuation argument is never used.
 */
package hype;

public final class ValueSetter implements Transform {
    public final byte kind;

    public final ValueHolder3 value;

    public ValueSetter(ValueHolder3 value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object transform(Object obj, Continuation3 e) {
        // Both kinds behave the same way: the holder's value is replaced with obj, then unit is
        // returned.
        switch (kind) {
            case 0:
                {
                    KotlinUnit unit = KotlinUnit.INSTANCE;
                    value.setValue(obj);
                    return unit;
                }
            default:
                {
                    KotlinUnit unit = KotlinUnit.INSTANCE;
                    value.setValue(obj);
                    return unit;
                }
        }
    }
}
