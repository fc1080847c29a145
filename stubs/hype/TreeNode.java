// Stand-in for Compose UI's LayoutNode (renamed into hype): only the fields the launcher reads.
package hype;

import kotlin.jvm.functions.Function0;

public class TreeNode {
    // The factory the composer uses to create a layout node.
    public static final Function0<TreeNode> CONSTRUCTOR = TreeNode::new;

    public final NodeVector children = new NodeVector();
    public final NodeChain nodes = new NodeChain();
    public NodeOwner owner;
    public boolean isDetached = true;
    public int semanticsId;
    public int placeOrder = -4;

    public NodeVector getChildren() {
        return children;
    }
}
