// Stand-in for a Compose node that owns a piece of content (renamed into hype): its owner and content, as ComposableHolder reads them.
package hype;

public class OwnedContentNode {
    public Object owner;
    public Object content;
}
