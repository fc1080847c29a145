// Stand-in for Compose's ComposeUiNode setters and the Alignment constants (renamed into hype): only the members the launcher calls.
package hype;

public final class NodeProps {
    public static final RowAlignment rowAlignment = new RowAlignment(0f);
    public static final RowAlignment columnAlignment = new RowAlignment(-1f);
    public static final RowAlignment boxAlignment = new RowAlignment(0f);
    public static final RowAlignment placeholderAlignment = new RowAlignment(0f);
    // The node setters; the stand-in builds no nodes, so they set nothing.
    public static final NodeSetter measurePolicySetter = (node, value) -> kotlin.Unit.INSTANCE;
    public static final NodeSetter localsSetter = (node, value) -> kotlin.Unit.INSTANCE;
    public static final NodeSetter modifierSetter = (node, value) -> kotlin.Unit.INSTANCE;
    public static final PlaceholderLambda keyHashSetter = new PlaceholderLambda(0, (byte) 0);

    private NodeProps() {
    }
}
