/*
 * Continuation for a suspended conversion: it keeps the resumed result and re-enters the
 * conversion with itself as the continuation.
 */
package hype;

public final class ConversionContinuation extends SuspendFunctionContinuation {

    public Object result;
    public ConversionInput input;
    public int label;

    public ConversionContinuation(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspendImpl(Object result) {
        this.result = result;
        // Only the sign bit of label is set; its lower bits are kept.
        label |= Integer.MIN_VALUE;
        return Conversions.convert(null, 0.0f, this);
    }
}
