// Stand-in for Compose UI's Modifier.Node (renamed into hype): the fields the launcher reads.
package hype;

public class ModifierNode implements AttachableNode {
    // The node that stands for this one in the chain (itself unless delegated).
    public ModifierNode node = this;
    public ModifierNode child;
    public NodeLayer coordinator;
    public boolean isAttached;
    public int kindSet;
    // The kinds of this node and of every node after it in the chain.
    public int aggregateChildKindSet;
}
