// Stand-in for Compose UI's requireOwner (renamed into hype).
package hype;

public final class NodeOwners {
    private NodeOwners() {
    }

    public static NodeOwner requireOwner(TreeNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
