/*
 * Compares one Integer argument of a two-argument call with the current int value of source and
 * returns the Boolean result; mode picks which argument is compared.
 */
package hype;

public final class IntEqualityPredicate implements BinaryFunction {
    public final ReadableValue source;
    public final byte mode;

    public IntEqualityPredicate(ValueHolder3 valueHolder, byte b) {
        this.mode = b;
        this.source = valueHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        boolean z = false;
        ReadableValue valueSource = this.source;
        Integer count = (Integer) obj;
        // Mode 0 compares the first argument and only null-checks the second through getClass; any
        // other mode does the reverse. With source at 5, mode 0 gives true for (5, 9) and mode 1
        // gives false.
        switch (b) {
            case 0:
                {
                    int currentCount = count;
                    ((Integer) obj2).getClass();
                    if (((Number) valueSource.getValue()).intValue() == currentCount) {
                        z = true;
                    }
                    return z;
                }
            default:
                {
                    count.getClass();
                    int currentCount = (Integer) obj2;
                    if (((Number) valueSource.getValue()).intValue() == currentCount) {
                        z = true;
                    }
                    return z;
                }
        }
    }
}
