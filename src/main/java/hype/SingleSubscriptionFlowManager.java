/*
 * Manages a flow tied to one subscription while double-buffering snapshots between a current and a
 * spare node. The constructor registers a ChangeRelay in Registry's shared entries under
 * Registry.LOCK and wraps it in a Dispatcher, which recycle later asks to remove its entry.
 * obtainTask records the subscription, reports through Assertions.fail if a different one was
 * already held, and returns the same SubscriptionFlow every time. attach clears state and then
 * calls reset. reset promotes pendingValue to lastValue and swaps the snapshots under stateLock.
 */
package hype;

public final class SingleSubscriptionFlowManager extends FlowManagerBase {
    public SnapshotNode currentSnapshot;
    public SnapshotNode spareSnapshot;
    public Subscription subscription;
    public Object lastValue;
    public Object pendingValue;
    public final SubscriptionFlow subscriptionFlow;
    public final Dispatcher snapshotManager;

    public SingleSubscriptionFlowManager() {
        super((byte) 4);
        this.subscriptionFlow = new SubscriptionFlow(this, (byte) 3);
        ChangeRelay flow = new ChangeRelay(this, (byte) 24);
        // Registers the relay with the global observer list.
        Registry.advance(Registry.emptyCallback);
        synchronized (Registry.LOCK) {
            // Kotlin's plus returns a new list rather than changing the old one. Doing the replace
            // under the lock keeps concurrent registrations from overwriting each other.
            Registry.entries = kotlin.collections.CollectionsKt.plus(Registry.entries, flow);
        }
        this.snapshotManager = new Dispatcher(flow, (byte) 16);
    }

    @Override
    public final void cancel(Subscription subscription) {
        this.pendingValue = null;
        this.currentSnapshot = null;
    }

    @Override
    public final void attach(FlowOwner manager) {
        this.subscription = null;
        this.pendingValue = null;
        this.currentSnapshot = null;
        this.reset();
    }

    @Override
    public final FlowHandle obtainTask(Subscription subscription) {
        Subscription current = this.subscription;
        // Asking again with an equal subscription passes and simply rebinds it.
        if (current != null && !current.equals(subscription)) {
            Assertions.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }

        this.subscription = subscription;
        return this.subscriptionFlow;
    }

    @Override
    public final void recycle() {
        this.snapshotManager.removeEntry();
        this.pendingValue = null;
        this.currentSnapshot = null;
        // These fields are cleared under the same lock that reset holds, so a concurrent reset
        // sees either the old state or the cleared one.
        synchronized(this.stateLock) {
            this.subscription = null;
            this.lastValue = null;
            this.spareSnapshot=null;
        }
    }

    @Override
    public final void reset() {
        synchronized(this.stateLock) {
            this.lastValue = this.pendingValue;
            // With no current snapshot there is nothing to swap, so the spare is dropped too.
            if (this.currentSnapshot == null) {
                this.spareSnapshot=null;
            } else {
                // Swaps the current and spare snapshots, creating the spare one on first use.
                SnapshotNode spare = this.spareSnapshot;
                SnapshotNode newSnapshot;
                if (spare == null) {
                    newSnapshot = SnapshotDefaults.EMPTY;
                    spare = new SnapshotNode();
                    this.spareSnapshot=spare;
                }

                // For example, with current A and spare B, the result is current B and spare A. On
                // first use the spare is null, so current becomes a fresh node and spare becomes
                // A.
                newSnapshot = spare;
                this.spareSnapshot=this.currentSnapshot;
                this.currentSnapshot = newSnapshot;
            }

        }
    }

}
