/*
 * Continuation that records the resumed result, marks its flags and re-enters the stored
 * dispatcher's run with itself as the continuation.
 */
package hype;

public final class SuspendLambdaWrapper extends SuspendFunctionContinuation {

  public Object result;
  public int flags;
  public final CallRunner dispatcher;

  public SuspendLambdaWrapper(CallRunner dispatcher, Continuation3 completion) {
    super(completion);
    this.dispatcher = dispatcher;
  }

  @Override
  public final Object invokeSuspendImpl(Object result) {
    this.result = result;
    // Only the sign bit is set; the other flag bits are kept.
    flags |= Integer.MIN_VALUE;
    return dispatcher.run(null, this);
  }
}
