package hype;

import kotlinx.coroutines.flow.FlowCollector;

// Suspending work that sends what it produces to a collector.
public interface SuspendRunner {
    Object run(FlowCollector collector, Object continuation);

    // Re-entry of the suspend function that HostContinuation belongs to: its body is not in the
    // tree, so it finishes with the value the continuation was resumed with.
    static Object runSuspend(Object owner, Object argument, HostContinuation continuation) {
        Object result = continuation.result;
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
