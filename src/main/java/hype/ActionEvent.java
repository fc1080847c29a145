package hype;

/** A semantics property receiver (Compose's SemanticsPropertyReceiver) under its renamed name. */
public interface ActionEvent extends SemanticsReceiver {
    // Sets the value of a semantics property.
    void post(StateKey key, Object value);
}
