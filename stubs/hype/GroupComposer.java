// Stand-in for Compose's Composer under another renamed name (renamed into hype): the layout members a composable's node code calls. ActionRequest extends it.
package hype;

public abstract class GroupComposer extends UpdateRequest {
    // The composite key hash of the current group (first pass: zero).
    public long groupKeyHash;

    public LocalsSnapshot getLocals() {
        return new LocalsSnapshot(currentCompositionLocalMap());
    }

    // Starts a reusable node; the one-pass stand-in builds no nodes.
    public void startNode() {
        startReusableNode();
    }

    // Ends a node (true) or a replaceable group (false).
    public void endGroup(boolean node) {
        if (node) {
            endNode();
        }
    }
}
