package hype;

/**
 * Semantics element carrying a tri-state value. A state value is only set on the node when
 * {@link StateValues#of} yields one for the state.
 *
 * @see BaseSemanticsElement
 */
public final class TriStateSemanticsElement extends BaseSemanticsElement {

    public TriState state;

    @Override
    public final void apply(NodeProperties node) {
        SemanticsSetters.setTriState(node, this.state);
        SemanticsSetters.setMarker(node, SharedConstants.nodeMarker);
        // Only Indeterminate gives false; every other state passes true.
        boolean determinate = this.state != TriState.Indeterminate;
        StateValue value = StateValues.of(determinate);
        // When no value comes back, the node keeps whatever state value it had.
        if (value != null) {
            SemanticsSetters.setStateValue(node, value);
        }
        SemanticsSetters.setAction(node, new NodeCallback(node, (byte) 13 ));
    }

    public TriStateSemanticsElement(RememberedHolder inspectorInfo,
                                    IndicationNodeFactory properties,
                                    boolean mergeDescendants,
                                    boolean clearAndSetSemantics,
                                    String label,
                                    SemanticRole role,
                                    ForegroundInfoProvider action) {
        super( inspectorInfo,  properties,  mergeDescendants,  clearAndSetSemantics,  label, role, action);
    }
}
