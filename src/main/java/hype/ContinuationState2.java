/*
 * Carries awaitFade's value, target, step and label across a suspension so they survive between
 * calls on the owning FadeController.
 */
package hype;

public final class ContinuationState2 extends SuspendFunctionContinuation {
    public ContinuationState2 (final FadeController owner, final SuspendFunctionContinuation completion) {
      super(completion);
      this.owner = owner;
    }

    public Object value;

    public FadeTarget target;

    public FadeStep step;

    public int label;

    public final FadeController owner;

    @Override
    public final Object invokeSuspendImpl(final Object result) {
      this.value = result;
      // Sets only the sign bit of label, leaving its lower bits intact for awaitFade to read.
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitFade(null, this);
    }

  }
