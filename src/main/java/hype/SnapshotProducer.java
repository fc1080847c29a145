/*
 * Flow body that, when collected, forwards the stored setting's current value and every later
 * change to the collector.
 */
package hype;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** The body of a setting's flow (ProfileInstaller.createSnapshot): its current value, then each change. */
public final class SnapshotProducer implements Function2<Object, Object, Object> {
    public final StoredPref pref;
    public final byte kind;

    public SnapshotProducer(StoredPref pref, Continuation continuation, byte kind) {
        this.pref = pref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        // asFlow returns a StateFlow, which never completes. So emitAll keeps suspending for as
        // long as the collector stays active.
        return FlowKt.emitAll((FlowCollector) collector, pref.asFlow(), (Continuation) continuation);
    }
}
