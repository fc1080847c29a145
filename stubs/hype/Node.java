// Stand-in for a Compose focus/semantics node (renamed into hype): the owner it is attached to.
package hype;

public class Node {
    public NodeOwner owner;
}
