/*
 * Continuation that, on resume, records the value, ORs the top bit into state keeping its lower
 * bits, and passes itself back to schedule with a null first argument.
 */
package hype;

public final class ScheduledContinuation extends ContinuationBase {
	public final CallScheduler scheduler;
	public Object result;
	public int state;
	public Object extra;

	public ScheduledContinuation(CallScheduler scheduler, CallContinuation participant) {
		super(participant);
		this.scheduler = scheduler;
	}

	@Override
	public Object resume(Object value) {
		this.result = value;
		this.state |= 0x80000000;
		return this.scheduler.schedule(null, this);
	}
}
