// Stand-in for the layout side of a Compose SemanticsNode (renamed into hype): its layout direction.
package hype;

public final class NodeLayoutConfig {
    public LayoutDirection direction = LayoutDirection.Ltr;
}
