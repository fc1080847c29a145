// Stand-in for Play billing's BillingFlowParams.SubscriptionUpdateParams (renamed into hype): only the members the launcher calls.
package hype;

public final class TypedInstance {
    public final byte kind;

    public TypedInstance(byte kind) {
        this.kind = kind;
    }
}
