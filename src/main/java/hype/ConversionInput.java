package hype;

/** The input a suspended conversion (Conversions.convert) keeps across its suspension. */
public final class ConversionInput {
    public Object value;

    public ConversionInput() {
    }
}
