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
