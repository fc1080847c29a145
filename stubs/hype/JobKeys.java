// Stand-in for Compose UI's ComposeUiNode setters (renamed into hype).
package hype;

public final class JobKeys {
    public static final Object target = "layout";
    /**
     * These setters ignore both node and value and return Unit, unlike Compose's ComposeUiNode
     * setters, which store the value on the node.
     */
    public static final NodeSetter collectTargetShortcuts = (node, value) -> kotlin.Unit.INSTANCE;
    public static final NodeSetter validateReadEnd = (node, value) -> kotlin.Unit.INSTANCE;
    public static final NodeSetter hashKey = (node, value) -> kotlin.Unit.INSTANCE;
    public static final NodeSetter throwNotSupported = NodeProps.modifierSetter;

    private JobKeys() {
    }
}
