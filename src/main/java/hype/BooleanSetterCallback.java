/*
 * Handles a Boolean result. True stores a value into the target MutableValue, false calls the next
 * handler with true, and UnitValue.INSTANCE is returned either way. Kinds 0 and 1, and any value
 * other than 2, store true; kind 2 stores the string "wallpaper" instead.
 */
package hype;

public final class BooleanSetterCallback implements ValueHandler {
    public final byte kind;
    public final ValueHandler next;
    public final MutableValue target;

    public BooleanSetterCallback(MutableValue mutableValue, ValueHandler valueCallback, byte b) {
        this.kind = b;
        this.target = mutableValue;
        this.next = valueCallback;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ValueHandler valueCallback = this.next;
        MutableValue mutableValue = this.target;
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Boolean one.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (b) {
            case 0:
                if (booleanValue) {
                    mutableValue.set(true);
                    return unit;
                }
                valueCallback.apply(true);
                return unit;
            case 1:
                if (booleanValue) {
                    mutableValue.set(true);
                    return unit;
                }
                valueCallback.apply(true);
                return unit;
            // This is the only kind whose stored value is not true.
            case 2:
                if (booleanValue) {
                    mutableValue.set("wallpaper");
                    return unit;
                }
                valueCallback.apply(true);
                return unit;
            default:
                if (booleanValue) {
                    mutableValue.set(true);
                    return unit;
                }
                valueCallback.apply(true);
                return unit;
        }
    }
}
