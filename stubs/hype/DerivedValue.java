// Stand-in for Compose runtime's DerivedSnapshotState: only the members the launcher calls.
package hype;

import kotlin.jvm.functions.Function0;

/**
 * A value computed from other state; the result is kept in a StateSnapshot record and computed
 * again once that record no longer validates.
 */
public class DerivedValue implements ReferencePool {
    public final Function0 calculation;
    public StateSnapshot firstRecord;

    public DerivedValue(Function0 calculation) {
        this.calculation = calculation;
        this.firstRecord = new StateSnapshot(0);
    }

    public StateSnapshot currentRecord(StateSnapshot record, SnapshotFrame snapshot, boolean forceDependencyReads, Function0 calculation) {
        if (record.validate(this, snapshot)) {
            return record;
        }
        Object value = calculation.invoke();
        synchronized (Registry.LOCK) {
            record.value = value;
            record.hash = record.computeHash(this, snapshot);
            record.version = snapshot.getId();
            record.stamp = snapshot.getWriteCount();
        }
        return record;
    }

    @Override
    public LinkedValue merge(LinkedValue parts, LinkedValue target, LinkedValue merged) {
        return null;
    }

    @Override
    public void recycle(LinkedValue head) {
        firstRecord = (StateSnapshot) head;
    }

    @Override
    public LinkedValue acquire() {
        return firstRecord;
    }
}
