// Stand-in for Compose UI's NodeChain as a layout node holds it (renamed into hype): its sentinel and first node.
package hype;

public class NodeHead {
    // The sentinel node; its aggregateChildKindSet covers the whole chain.
    public Object element;
    // The first node of the chain, or null.
    public Object firstChild;
}
