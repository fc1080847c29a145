// Stand-in for Compose foundation's clickable node as the toggleable node extends it (renamed into hype): made with its interaction source, indication, flags, label, role and click; the stand-in keeps no semantics tree, so apply is never called.
package hype;

public abstract class BaseSemanticsElement extends ClickableNode {
    public BaseSemanticsElement(RememberedHolder interactionSource, IndicationNodeFactory indication,
            boolean useLocalIndication, boolean enabled, String onClickLabel, SemanticRole role,
            ForegroundInfoProvider onClick) {
    }

    // applyAdditionalSemantics: writes the node's own semantics into the receiver.
    public abstract void apply(NodeProperties receiver);
}
