// Stand-in for a Compose semantics action lambda (renamed into hype); the stand-in keeps no semantics tree, so it is never run.
package hype;

public final class NodeCallback {
    public final NodeProperties receiver;

    public NodeCallback(NodeProperties receiver, byte id) {
        this.receiver = receiver;
    }
}
