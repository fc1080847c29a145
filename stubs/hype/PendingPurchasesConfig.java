// Stand-in for Play billing's PendingPurchasesParams (renamed into hype): only the members the launcher calls.
package hype;

public final class PendingPurchasesConfig {
    public final byte kind;

    public PendingPurchasesConfig(byte kind) {
        this.kind = kind;
    }
}
