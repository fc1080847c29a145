/*
 * Continuation that stores a resumed value and re-enters its Coordinator's collect with itself, so
 * the suspended work carries on there.
 */
package hype;

public final class ChainedFuture extends Continuation
{
   public final Coordinator parent;
   public Transform owner;
   public Object result;
   public int state;
   public int label;

   public ChainedFuture(final Coordinator parent, final Continuation3 completion) {
      super( completion );
      this.parent = parent;
   }

   @Override
   public final Object resume(final Object result) {
      this.result = result;
      // Sets the sign bit while keeping the other state bits.
      this.state |= Integer.MIN_VALUE;
      return this.parent.collect( null, this );
   }
}
