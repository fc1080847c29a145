package hype;

public final class SuspendingContinuation4
  extends ContinuationBase
{
  public Object result;
  public int label;
  
  public SuspendingContinuation4(Continuation3 completion)
  {
    super(completion);
  }
  
  /**
   * Stores the resumed value and re-enters runSuspending, and always reports suspended to its
   * caller.
   */
  @Override
  public final Object resumeStep(Object result)
  {
    this.result = result;
    // Sign bit flags that the call is being resumed
    label |= 0x80000000;
    SuppressedErrors.runSuspending(null, this);
    return SuspendMarkers.COROUTINE_SUSPENDED;
  }
}
