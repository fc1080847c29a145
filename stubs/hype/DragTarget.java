// Stand-in for Compose runtime's RememberManager (renamed into hype): only the members the launcher calls.
package hype;

public interface DragTarget {
    void acceptNode(NodeItem node);

    void acceptGroup(GroupItem group);
}
