// Stand-in for Play billing's argument checks (renamed into hype): only the members the launcher calls.
package hype;

public final class BillingErrors {
    private BillingErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
