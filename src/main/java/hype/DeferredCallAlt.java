/*
 * Continuation that, when resumed, stores the value, sets the top bit of state and re-enters the
 * adapter's suspending item load with itself.
 */
package hype;

public final class DeferredCallAlt extends ContinuationBase {
	public final IconPackAdapter adapter;
	public Object result;
	public int state;

	public DeferredCallAlt(IconPackAdapter adapter, ContinuationBase continuation) {
		super(continuation);
		this.adapter = adapter;
	}

	@Override
	public Object resume(Object v) {
		this.result = v;
		this.state = this.state | 0x80000000;
		return this.adapter.loadItemsSuspend(this);
	}
}
