// Stand-in for androidx.core's ViewCompat.performReceiveContent (an AAR, renamed into hype): only the members the launcher calls.
package hype;

public final class ContentReceivers {
    private ContentReceivers() {
    }

    // Returns the remainder the target did not consume; null means all of it was taken.
    public static ContentPayload receiveContent(ContentTarget target, ContentPayload payload) {
        return target.onReceiveContent(payload);
    }
}
