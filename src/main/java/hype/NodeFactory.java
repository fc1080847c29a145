package hype;

/**
 * Subclasses must supply cloneNode, which returns a ValueAdapter.
 */
public abstract class NodeFactory extends ValueAdapter {
    public abstract ValueAdapter cloneNode();
}
