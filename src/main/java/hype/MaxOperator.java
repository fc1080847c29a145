/*
 * Two-argument function reference that returns the larger of two numbers as an int, shared through
 * one static instance.
 */
package hype;

public final class MaxOperator extends FunctionReferenceImpl implements Lambda2 {
   public static final MaxOperator MAX = new MaxOperator(2, IconShapeValidator.class, "max", "max(II)I", 1);

   public MaxOperator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object apply(Object first, Object second) {
      // Both arguments are narrowed with intValue first, so 2.9 and 2 yield 2.
      return Math.max(((Number)first).intValue(), ((Number)second).intValue());
   }
}
