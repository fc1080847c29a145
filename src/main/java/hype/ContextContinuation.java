/*
 * Passes a completion continuation and a coroutine context straight to the base continuation
 * constructor.
 */
package hype;

public final class ContextContinuation extends SuspendFunctionContinuation {
   public ContextContinuation(kotlin.coroutines.Continuation completion, kotlin.coroutines.CoroutineContext context) {
      super(completion, context);
   }
}
