// Stand-in for Compose runtime's SnapshotMutableStateImpl (renamed into hype): a plain holder, no snapshots.
package hype;

public class SnapshotValue implements MutableValue {
    private volatile Object value;
    public final EqualityPolicies policy;

    public SnapshotValue(Object value, EqualityPolicies policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!policy.equivalent(this.value, value)) {
            this.value = value;
        }
    }
}
