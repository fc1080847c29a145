// Stand-in for the flow SingleSubscriptionFlowManager hands out: it keeps its manager.
package hype;

public final class SubscriptionFlow implements FlowHandle {
    public final Object manager;
    public final byte kind;

    public SubscriptionFlow(Object manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
