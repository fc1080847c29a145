// Stand-in for the Compose modifier node that StateNodeElement makes (renamed into hype): it keeps the holder, its reader and the last value read.
package hype;

public class StateNode extends AnimatorState {
    public StateHolder holder;
    public StateListener listener;
    public StateValue cachedState;

    public StateNode(NodeKind kind) {
    }

    // The one-pass stand-in attaches no node, so there is nothing to invalidate.
    public void notifyChanged() {
    }
}
