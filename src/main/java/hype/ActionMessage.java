package hype;

// The block a node sends to its descendants of one traversal key; the kind is the merged lambda id.
public final class ActionMessage {
    public final byte kind;

    public ActionMessage(byte kind) {
        this.kind = kind;
    }
}
