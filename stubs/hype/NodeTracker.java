// Stand-in for Compose's focus owner tracker: the node that has focus now.
package hype;

public class NodeTracker {
    public Node currentNode;

    public Node getCurrentNode() {
        return currentNode;
    }
}
