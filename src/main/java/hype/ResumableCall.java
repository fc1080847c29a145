/*
 * Continuation that re-enters its owner's execute when resumed, saving the resumed value first.
 */
package hype;

public final class ResumableCall extends SuspendFunctionContinuation {
   public final CallRunner owner;
   public Object result;
   public int state;

   public ResumableCall(CallRunner owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspendImpl(Object result) {
      this.result = result;
      // Sets the top bit of state before re-entering the owner.
      this.state |= 0x80000000;
      return this.owner.execute(null, this);
   }
}
