// Stand-in for Compose's requireCoordinator (renamed into hype): the coordinates of an attached
// node; the one-pass stand-in attaches no node, so none has coordinates.
package hype;

public final class NodeLookup {
    private NodeLookup() {
    }

    public static Coordinates requireNodeCoordinator(AnimatorState node) {
        throw NodeErrors.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }
}
