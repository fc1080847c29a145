// Stand-in for Compose UI's LayoutAwareModifierNode (renamed into hype).
package hype;

public interface LayoutAwareNode extends AttachableNode {
}
