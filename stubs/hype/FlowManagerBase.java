// Stand-in for the base class of Compose's snapshot-flow subscription managers (SingleSubscriptionFlowManager's): the lock and the members it overrides.
package hype;

public abstract class FlowManagerBase {
    public final Object stateLock = new Object();

    public FlowManagerBase(byte kind) {
    }

    public abstract void cancel(Subscription subscription);

    public abstract void attach(FlowOwner owner);

    public abstract FlowHandle obtainTask(Subscription subscription);

    public abstract void recycle();

    public abstract void reset();
}
