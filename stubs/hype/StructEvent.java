// Stand-in for Compose's MutableState (renamed into hype): only the members the launcher calls; a change
// composes again the compositions that read it.
package hype;

public final class StructEvent {
    // The value and the compositions that read it, kept by SnapshotValue under structural equality.
    private final SnapshotValue state;

    public StructEvent(Object value) {
        this.state = new SnapshotValue(value, EqualityPolicies.defaultPolicy);
    }

    public Object getValue() {
        return state.getValue();
    }

    public Object currentValue() {
        return getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }

    // The state's setter as a function (the component2 of a MutableState).
    public ContentBlock getModifier() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }
}
