// Stand-in for Compose UI's SemanticsModifierNode (renamed into hype): only the members the launcher calls.
package hype;

public interface SemanticsListener {
    // Whether the node clears the semantics of its descendants.
    boolean isEnabled();

    // Whether the node merges the semantics of its descendants.
    boolean isVisible();

    // Writes the node's semantics into the receiver.
    void dispatch(SemanticsReceiver receiver);
}
