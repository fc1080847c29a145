// Stand-in for Play billing's BillingResult (renamed into hype): only the members the launcher calls.
package hype;

public final class Snapshot {
    public final int responseCode;
    // The same response code under the other name the callers use.
    public final int code;
    public final String debugMessage;

    public Snapshot(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.code = responseCode;
        this.debugMessage = debugMessage;
    }
}
