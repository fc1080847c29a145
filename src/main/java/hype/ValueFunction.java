/*
 * A callback whose kind byte selects how the input is used with the shared ValueHolder3. Most
 * kinds store the input through setValue, cast or converted, and return the unit value. Kind 6 and
 * the default case instead take the holder's current value as a ValueMapper and apply it to the
 * input.
 */
package hype;

public final class ValueFunction implements ValueMapper, ContentFunction {
    public final byte kind;
    public final ValueHolder3 holder;

    public ValueFunction(ValueHolder3 valueHolder3, byte b) {
        this.kind = b;
        this.holder = valueHolder3;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        ValueHolder3 valueHolder3 = this.holder;
        Unit unit = Unit.UNSAFE;
        switch (b) {
            case 0:
                valueHolder3.setValue((NumericValue) obj);
                return unit;
            case 1:
                // Masking with 0xffffffffL and then casting to int keeps the low 32 bits, so the
                // int has the same bits as the unsigned value.
                valueHolder3.setValue((int) (((UnsignedInt) obj).value & 0xffffffffL));
                return unit;
            case 2:
                valueHolder3.setValue((NumericValue) obj);
                return unit;
            case 3:
                NumericValue numericValue = (NumericValue) obj;
                // The numeric value is converted to long and wrapped in a new LongValueHolder
                // before it is stored.
                valueHolder3.setValue(new LongValueHolder(Conversions.toLong(numericValue.getValue())));
                return unit;
            case 4:
                valueHolder3.setValue((ObjectValue) obj);
                return unit;
            case 5:
                valueHolder3.setValue((NumericValue) obj);
                return unit;
            case 6:
                Float input = (Float) obj;
                // getClass throws NullPointerException on a null input before the mapper is
                // called.
                input.getClass();
                // Kind 6 returns the mapper's result, converted to a Float, instead of the unit
                // value.
                return Float.valueOf(((Number) ((ValueMapper) valueHolder3.getValue()).apply(input)).floatValue());
            case 7:
                PositionedValue positionedValue = (PositionedValue) obj;
                // Stores true only when the value's kind is -1, and false otherwise.
                valueHolder3.setValue(positionedValue.kind == -1);
                return unit;
            case 8:
                valueHolder3.setValue((ObjectValue) obj);
                return unit;
            case 9:
                valueHolder3.setValue((String) obj);
                return unit;
            default:
                ((ValueMapper) valueHolder3.getValue()).apply((Event) obj);
                return unit;
        }
    }
}
