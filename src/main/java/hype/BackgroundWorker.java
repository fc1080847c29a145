/*
 * Runs a coroutine block as a task. The constructor binds a continuation to this worker, and
 * runTask resumes it with the unit value. Any failure is unwrapped, reported as a failure result,
 * then rethrown unchecked.
 */
package hype;

public final class BackgroundWorker extends Lazy2 {

  public final Continuation3 continuation;

  public BackgroundWorker(
          final ContextChain parentContext,
          final CoroutineBlock block) {
    super(parentContext, false);
    continuation = ScaleUtils.createContinuation(this,
            this,
            block);
  }

  @Override
  public final void runTask() {
    final Continuation3 cont = continuation;
    try {
      FontLoader.resumeSafely(
              ScaleUtils.contextOf(cont),
              UnitValue.INSTANCE
      );
    } catch (Throwable e) {
      // Unwrap the wrapped cause before completing with the failure
      Throwable cause = (e instanceof InvocationWrapper)
              ? ((InvocationWrapper) e).kind
              : e;
      reportError(new ResultFailure(cause));
      // Rethrows after reporting so the caller still sees the original cause, without a checked
      // exception declaration.
      throw rethrow(cause);
    }
  }

  // Throws any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
