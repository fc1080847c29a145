/*
 * One-argument callback over a zero-argument source action, with mode choosing the body. Mode 0
 * passes the source's number to a FloatConsumer. Mode 1 runs the source only when the input float
 * is exactly 1.0, and mode 2 runs it for any Boolean input. Any other mode returns the source's
 * result cast to FactoryResult.
 */
package hype;

/**
 * One-argument callback whose body is picked by {@code mode}.
 */
public final class BoundFunction implements UnaryFunction {
    public final byte mode;
    public final Action2 source;

    public BoundFunction(final Action2 source, final byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object apply(final Object input) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Action2 source = this.source;

        switch (mode) {
           case 0:
              ((FloatConsumer) input).accept(((Number) source.invoke()).floatValue());
              break;
           case 1:
              // The comparison is exact, so 0.9999 does not run the source; a non-Float input
              // throws ClassCastException.
              if ((Float) input == 1.0F) {
                 source.invoke();
              }
              break;
           case 2:
              ((Boolean) input).booleanValue();
              source.invoke();
              break;
           default:
              FactoryScope scope = (FactoryScope) input;
              Object result = source.invoke();
              return (FactoryResult) result;
        }

        return unit;
     }
}
