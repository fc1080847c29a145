// Stand-in for Compose UI's SemanticsConfiguration (renamed into hype): the collected semantics flags.
package hype;

public class ActionEventImpl implements SemanticsReceiver {
    // Set when a node clears its descendants' semantics.
    public boolean flagA;
    // Set when a node merges its descendants' semantics.
    public boolean flagB;
}
