/*
 * Inspector element that wraps a flow built from the given provider. Folding hands the initial
 * value and this element to the accumulator, and combining defers to CoreUtils.
 */
package hype;

public final class FlowWrapper extends InspectorBase implements FlowOperations {
    public final FlowDelegate delegate;

    public FlowWrapper(ValueProvider provider) {
        delegate = Flows.of(provider);
    }

    @Override
    public Object fold(Accumulator accumulator, Object initial) {
        return accumulator.invoke(initial, this);
    }

    @Override
    public boolean test(StateHolder holder) {
        // The resolved value is cast and unboxed, so it must be a Boolean.
        return (Boolean) holder.resolve(this);
    }

    @Override
    public ModifierChain combineWith(ModifierChain other) {
        return CoreUtils.combineWith(this, other);
    }
}
