// Stand-in for Compose's Updater (renamed into hype): applies a value to the node being built; the one-pass stand-in builds no nodes.
package hype;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object setter, Object composer, Object value) {
        if (composer instanceof ActionRequest) {
            ((ActionRequest) composer).update(value, setter);
        }
    }

    // Sets the node's composite key hash when it is new or changed.
    public static void updateKeyHash(Object composer) {
    }

    public static void applyPending(Object composer) {
    }

    // The node's composite key hash, and the pending updates applied (the box nodes' KeyHashes and attachNode).
    public static void setKeyHash(ActionRequest composer, int keyHash) {
        KeyHashes.apply(keyHash, composer, NodeProps.keyHashSetter, composer);
    }

    public static void commitKeyHash(ActionRequest composer) {
        ActionGroupKeys.attachNode(composer);
    }
}
