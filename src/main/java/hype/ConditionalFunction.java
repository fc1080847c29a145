/*
 * Gate that passes Boolean.TRUE to the next function when the incoming Boolean is true and the
 * holder's value is not the shared EmptyValue. Its own Boolean result tells whether it did so.
 */
package hype;

public final class ConditionalFunction implements UnaryFunction {

    public final byte kind;
    public final ValueHolder3 holder;
    public final UnaryFunction next;

    public ConditionalFunction(ValueHolder3 holder, UnaryFunction next, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.next = next;
    }

    @Override
    public final Object apply(Object value) {
        byte kind = this.kind;
        boolean result = true;

        EmptyValue empty = EmptyValue.INSTANCE;
        UnaryFunction next = this.next;
        ValueHolder3 holder = this.holder;

        // Unboxing throws ClassCastException for a non-Boolean argument and NullPointerException
        // for null.
        boolean current = (Boolean) value;

        // Kinds 0 and 1 run the same steps and return false once next has been called or when
        // there is no holder, and true otherwise. For example, true with a holder holding anything
        // but EmptyValue calls next and returns false, while false returns true.
        switch (kind) {
            case 0:
                if (holder != null) {
                    if (current && !holder.getValue().equals(empty)) {
                        next.apply(Boolean.TRUE);
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            case 1:
                if (holder != null) {
                    if (current && !holder.getValue().equals(empty)) {
                        next.apply(Boolean.TRUE);
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            default:
                if (current && !holder.getValue().equals(empty)) {
                    next.apply(Boolean.TRUE);
                    result = false;
                }
                return result;
        }
    }
}
