// Stand-in for Play billing's fixed BillingResult constants (renamed into hype): only the members the launcher calls.
package hype;

public final class BillingResults {
    // Play billing's BILLING_UNAVAILABLE (3): there is no Play Store here.
    public static final Snapshot UNAVAILABLE = new Snapshot(3, "");
    public static final Snapshot QUERY_FAILED = new Snapshot(6, "");
    public static final Snapshot TIMED_OUT = new Snapshot(-3, "");

    private BillingResults() {
    }
}
