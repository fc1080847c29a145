package hype;

/**
 * Only passes the completion and context to the superclass.
 */
public final class ContextContinuation extends SuspendFunctionContinuation {
   public ContextContinuation(ObjectContinuation completion, kotlin.coroutines.CoroutineContext context) {
      super(completion, context);
   }
}
