// Stand-in for Compose UI's AndroidComposeView as an owner (renamed into hype): bounds tracking is off.
package hype;

public class AndroidOwner extends NodeOwner {
    public BoundsTracker boundsTracker;

    public static boolean isBoundsTrackingEnabled() {
        return false;
    }
}
