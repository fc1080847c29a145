// Stand-in for Compose UI's SemanticsNode (renamed into hype): only the members the launcher calls.
package hype;

import java.util.ArrayList;
import java.util.List;

public class ItemOwnerRef {
    /** The node's id. */
    public int key;
    /** Where the node's items come from. */
    public ItemSource source;
    /** What the node carries. */
    public Object payload;
    /** Its bounds in the window, its layout side and its own semantics. */
    public Bounds boundsInWindow = new Bounds(0f, 0f, 0f, 0f);
    public final NodeLayoutConfig config = new NodeLayoutConfig();
    public final SemanticsProperties properties = new SemanticsProperties();

    public Bounds bounds() {
        return boundsInWindow;
    }

    /** The node's children, in order. */
    public final List children = new ArrayList();

    /**
     * The node's children (Compose's replacedChildren / children with its default-argument mask);
     * the stand-in keeps one plain list.
     */
    public static List collectItems(int mask, ItemOwnerRef node) {
        return new ArrayList(node.children);
    }

    public static List childrenOf(int mask, ItemOwnerRef node) {
        return new ArrayList(node.children);
    }
}
