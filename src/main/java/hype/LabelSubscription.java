package hype;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** One flow collected on the main thread until it is cancelled. */
public final class LabelSubscription {
    private Job job;

    public void cancel() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }

    public void subscribe(Flow flow, FlowCollector collector) {
        kotlin.jvm.functions.Function2<Object, Object, Object> emit = (value, continuation) ->
                collector.emit(value, (kotlin.coroutines.Continuation) continuation);
        // The flow is read where it sends and only its latest value waits for the main thread, so a
        // label that reads late never holds up the theme's shared colours; on the main thread a label
        // starts and ends its reading at once, posting nothing.
        Flow latest = FlowKt.conflate(FlowKt.flowOn(flow, Dispatchers.getUnconfined()));
        job = FlowKt.launchIn(FlowKt.onEach(latest, (kotlin.jvm.functions.Function2) emit),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()));
    }
}
