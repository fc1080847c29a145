/*
 * Runs one of two actions on a clickable node, picked by opcode. Opcode 0 reads the
 * IndicationNodeFactory from the current LocalIndication and stores it on the node. When it
 * replaces a different non-null factory, it may also drop the node's interaction and reset its
 * state, then returns Unit. Any other opcode detaches the node and returns true.
 */
package hype;

public final class IndicationUpdateAction implements Action2 {
    public final byte opcode;
    public final ClickableNode node;

    public IndicationUpdateAction(ClickableNode node, byte b) {
        this.opcode = b;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0:
                ClickableNode node = this.node;
                Object current = ActionGroupC.currentLocal(node, LocalIndication.current);
                // A plain Indication that is not a factory is rejected here, so the cast below
                // only sees factories.
                if (!(current instanceof IndicationNodeFactory)) {
                    Errors.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + current);
                }
                IndicationNodeFactory factory = (IndicationNodeFactory) current;
                IndicationNodeFactory indicationNodeFactory = node.indication;
                node.indication = factory;
                // The first assignment, where the old factory is null, and an equal factory both
                // skip the reset.
                if (indicationNodeFactory != null && !BitmapUtils.objectsEqual(factory, indicationNodeFactory)) {
                    EmptyMarker emptyMarker = node.interaction;
                    // A reset happens when there is a pending interaction or the node is not
                    // pressed. A pressed node with no interaction keeps its state.
                    if (emptyMarker != null || !node.pressed) {
                        if (emptyMarker != null) {
                            node.cancelInteraction(emptyMarker);
                        }
                        node.interaction = null;
                        node.resetState();
                    }
                }
                return Unit.INSTANCE;
            default:
                this.node.onDetach();
                return true;
        }
    }
}
