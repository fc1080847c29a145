// Stand-in for Compose UI's Owner (renamed into hype): what hosts layout nodes.
package hype;

public class NodeOwner {
    // The chain of modifier nodes of the layout node it holds.
    public NodeHead head;

    public NodeTracker tracker = new NodeTracker();
}
