// Stand-in for Compose UI's DelegatingNode (renamed into hype): the first node it delegates to.
package hype;

public class NodeDelegator extends ModifierNode {
    public ModifierNode delegate;
}
