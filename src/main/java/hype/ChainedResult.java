/*
 * Continuation that records a resumed value, flags its state and hands itself back to
 * Stage.execute to continue.
 */
package hype;

public final class ChainedResult extends Continuation
{
   public final Stage parent;
   public Object result;
   public Object value;
   public int state;

   public ChainedResult(final Stage parent, final Continuation completion) {
      super( completion );
      this.parent = parent;
   }

   @Override
   public final Object resume(final Object value) {
      this.value = value;
      // Only the sign bit is set; the lower bits stay as they were.
      this.state |= Integer.MIN_VALUE;
      return this.parent.execute(null, this);
   }
}
