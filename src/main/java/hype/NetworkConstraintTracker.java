/*
 * Holds only the log tag for network state messages.
 */
package hype;

public final class NetworkConstraintTracker {
    public static final String TAG = "NetworkStateTracker";

    private NetworkConstraintTracker() {
    }
}
