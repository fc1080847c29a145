// Stand-in for Compose UI's rect registry (renamed into hype): tracked nodes by semantics id and their packed bounds.
package hype;

import java.util.HashMap;
import java.util.Map;

public class BoundsRegistry {
    public final Map<Integer, TreeNode> nodes = new HashMap<>();
    public final BoundsStore store = new BoundsStore();
    private final Map<TreeNode, Integer> indices = new HashMap<>();

    // The index of the node's first long in the store, or -1.
    public int indexOf(TreeNode node) {
        Integer index = indices.get(node);
        return index == null ? -1 : index;
    }
}
