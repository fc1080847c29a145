// Stand-in for androidx.core's OnReceiveContentListener target (an AAR, renamed into hype): only the members the launcher calls.
package hype;

public interface ContentTarget {
    // Returns what was not consumed, or null when everything was.
    ContentPayload onReceiveContent(ContentPayload payload);
}
