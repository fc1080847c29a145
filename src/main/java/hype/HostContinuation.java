/*
 * Stores the value it is resumed with, sets the top bit of bitField0, and re-enters
 * SuspendRunner.runSuspend with itself.
 */
package hype;

public final class HostContinuation extends ContinuationBase {
	public int bitField0;
	public Object result;
	public SuspendOwner owner;
	public HostContinuation(Continuation3 continuation3) {
		super(continuation3);
	}


	@Override
	public final Object resume(Object result) {
		this.result = result;
		this.bitField0 |= 0x80000000;
		return SuspendRunner.runSuspend(null, null, this);
	}

	
}
