// Stand-in for Compose runtime's SnapshotMutableStateImpl (renamed into hype): a holder, no snapshots; a change
// composes again the compositions that read it.
package hype;

public class SnapshotValue implements MutableValue {
    private volatile Object value;
    public final EqualityPolicies policy;

    public SnapshotValue(Object value, EqualityPolicies policy) {
        this.value = value;
        this.policy = policy;
    }

    // The compositions that read it, composed again when it changes.
    private final java.util.Set<ActionRequest> readers = new java.util.LinkedHashSet<>();

    @Override
    public Object getValue() {
        if (ActionRequest.composing != null) {
            readers.removeIf(reader -> reader.recompose == null);
            readers.add(ActionRequest.composing);
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!policy.equivalent(this.value, value)) {
            this.value = value;
            if (ActionRequest.composing == null) {
                for (ActionRequest reader : new java.util.ArrayList<>(readers)) {
                    if (reader.recompose != null) {
                        reader.recompose.run();
                    }
                }
            }
        }
    }
}
