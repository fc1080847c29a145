// Stand-in for Compose helper statics merged into one class (renamed into hype): only the members the launcher calls.
package hype;

public final class BundleHelper {
    private BundleHelper() {
    }

    // The location of the anchor held in the operation's object argument; the fallback when it holds none.
    public static long locate(NodeCursor nodes, int index, int fallback) {
        Object node = nodes.getNode(index);
        return node instanceof GroupAnchor ? ((GroupAnchor) node).location : fallback;
    }

    // A snap animation spec after the given delay, ending on the value.
    public static TransitionSpec create(long delay, Object value) {
        return new TransitionSpec(delay, value);
    }
}
