// Stand-in for Compose UI's NodeCoordinator (renamed into hype): the layout node, the wrapped coordinator and the tail node.
package hype;

public class NodeLayer {
    public TreeNode layoutNode;
    public NodeLayer wrapped;
    public ModifierNode tail;

    public ModifierNode getTail() {
        return tail;
    }
}
