/*
 * Two-argument function that returns the smaller of two integers and carries method-reference
 * metadata pointing at AlphaUtils.min.
 */
package hype;

public final class MinFunction extends MethodReference implements Function2 {
    /**
     * Shared instance; the arity of 2 matches the two arguments apply takes.
     */
    public static final MinFunction MIN = new MinFunction(2, AlphaUtils.class, "min", "min(II)I", 1);

    @Override
    public final Object apply(Object a, Object b) {
        // Each argument is unboxed through intValue, so any Number works and fractions are
        // truncated first, e.g. 2.9 and 3 give 2.
        return Math.min(((Number) a).intValue(), ((Number) b).intValue());
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
