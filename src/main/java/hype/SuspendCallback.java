/*
 * A continuation that stores the value it is resumed with, sets the sign bit of state, and invokes
 * its SuspendBody again with itself.
 */
package hype;

public final class SuspendCallback extends Continuation {
    /**
     * Set by resume before the owner is invoked again.
     */
    public Object result;
    public final SuspendBody owner;
    public int state;

    public SuspendCallback(SuspendBody suspendBody, Continuation3 continuation3) {
        super(continuation3);
        this.owner = suspendBody;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspend body.
        this.state |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
