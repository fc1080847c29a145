package hype;

/**
 * Subclasses must supply cloneNode, which returns a ValueAdapter.
 */
public abstract class NodeFactory extends ValueAdapter {
    public abstract ValueAdapter cloneNode();

    // The layout node constructor under the name other callers use (NodeFactories.layoutNode).
    public static final NodeFactory CONSTRUCTOR = NodeFactories.layoutNode;
}
