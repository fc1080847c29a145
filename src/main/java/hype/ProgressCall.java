/*
 * Continuation for the owner's collect: resuming stores the value, sets the top bit of state and
 * calls collect again with two null arguments and itself.
 */
package hype;

public final class ProgressCall extends ContinuationBase {
	public final ProgressOwner owner;
	public Object result;
	public float progress;

	public ProgressCallback callback;
	public ForegroundInfoProvider provider;
	public int state;

	public ProgressCall(ProgressOwner owner, ContinuationBase continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public Object resume(Object v) {
		this.result = v;
		this.state = this.state | 0x80000000;
		return this.owner.collect(null, null, this);
	}
}
