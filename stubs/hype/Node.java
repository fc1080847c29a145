// Stand-in for a Compose focus/semantics node (renamed into hype): the owner it is attached to.
package hype;

public class Node {
    // The node that ends a list of waiting nodes once they were released (Guava's AbstractFuture
    // Waiter.TOMBSTONE; the renaming calls that Waiter Node too).
    public static final Node NULL_NODE = new Node();

    public NodeOwner owner;
}
