/*
 * A one-argument function whose kind, fixed at construction, picks the action. Kind 0 dispatches a
 * PayloadEvent's payload under ActionKeys.DEFAULT. Every other kind turns an ErrorEvent into an
 * error, reports it, then consumes the event.
 */
package hype;

public final class DispatchFunction implements kotlin.jvm.functions.Function1 {

  public final byte kind;
  public final DispatchTarget target;

  public DispatchFunction(DispatchTarget target, byte ix) {
    this.kind = ix;
    this.target = target;
  }

  @Override public final Object invoke(Object input) {
    final byte kind = this.kind;
    final VoidResult u = VoidResult.INSTANCE;
    final DispatchTarget target = this.target;
    switch(kind) {
      case 0:
        target.dispatch(
          ((PayloadEvent) input).payload,
          ActionKeys.DEFAULT
        );
        return u;
      // Case 1 and the default branch do the same thing, so any nonzero kind behaves alike; an
      // input of the wrong event type fails with ClassCastException.
      case 1:
        final ErrorEvent e1 = (ErrorEvent) input;
        target.reportError(SuppressedErrors.toError(e1, false));
        e1.consume();
        return u;
      default:
        final ErrorEvent e2 = (ErrorEvent) input;
        target.reportError(SuppressedErrors.toError(e2, false));
        e2.consume();
        return u;
    }
  }
}
