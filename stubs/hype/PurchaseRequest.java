// Stand-in for Play billing's ConsumeParams (renamed into hype): only the members the launcher calls.
package hype;

public final class PurchaseRequest {
    // The purchase token to consume.
    public String tag;
}
