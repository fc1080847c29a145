// Stand-in for Compose's node observation helpers (observeReads, invalidateSemantics).
package hype;

public final class NodeObservers {
    private NodeObservers() {
    }

    /** Runs block; no snapshot observer re-runs it here. */
    public static void observeReads(Object node, Runnable block) {
        block.run();
    }

    /** The node's semantics changed; nothing reads semantics here. */
    public static void notifyChanged(Object node) {
    }
}
