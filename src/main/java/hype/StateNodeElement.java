/*
 * Element that describes a StateNode by its StateHolder. It creates nodes carrying that holder,
 * compares elements by holder identity, and updates an existing node when the holder changes.
 */
package hype;

final class StateNodeElement extends AnimatorStateBase {
    public final StateHolder holder;

    public StateNodeElement(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public AnimatorState createNode() {
        StateNode node = new StateNode(NodeKind.DEFAULT);
        node.holder = this.holder;
        return node;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StateNodeElement)) return false;
        // Uses reference identity of the holder, consistent with hashCode hashing that same
        // holder.
        return holder == ((StateNodeElement) other).holder;
    }

    @Override
    public int hashCode() {
        return holder.hashCode();
    }

    @Override
    public void update(AnimatorState staleNode) {
        StateNode node = (StateNode) staleNode;
        // An unchanged holder skips all work, including resolving.
        if (node.holder != holder) {
            node.holder = holder;
            StateListener listener = node.listener;
            // Without a listener only the holder is swapped; nothing is resolved or notified.
            if (listener != null) {
                StateValue value = (StateValue) holder.resolve(listener);
                // Notifies only when the newly resolved value differs from the cached one, so a
                // new holder that resolves to an equal value causes no change notification.
                if (!BitmapUtils.isEqual(value, node.cachedState)) {
                    node.cachedState = value;
                    node.notifyChanged();
                }
            }
        }
    }
}
