/*
 * A continuation frame that stores the resumed result, sets the sign bit of label and calls
 * rootCall.resume with itself, passing null for the other two arguments.
 */
package hype;

public final class ResumeContinuation2 extends ContinuationStep {
   public Object _result;
   public SuspendFrame rootSuspendFrame;
   public String nextKey;
   public int label;
   public final SessionState rootCall;

   public ResumeContinuation2(SessionState rootCall, CompletionHandle completion) {
      super(completion);
      this.rootCall = rootCall;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this._result = result;
      // Setting the sign bit keeps the lower bits of label, so a label of 3 becomes
      // Integer.MIN_VALUE | 3.
      label |= Integer.MIN_VALUE;
      return rootCall.resume(null, null, this);
   }
}
