// Stand-in for Compose UI's SemanticsConfiguration (renamed into hype): the collected semantics flags.
package hype;

public class ActionEventImpl implements SemanticsReceiver, ActionEvent {
    // Set when a node clears its descendants' semantics.
    public boolean flagA;
    // Set when a node merges its descendants' semantics.
    public boolean flagB;

    // The semantics properties set on this configuration.
    public final java.util.Map<StateKey, Object> values = new java.util.HashMap<>();

    @Override
    public void post(StateKey key, Object value) {
        values.put(key, value);
    }
}
