package hype;

import kotlinx.coroutines.flow.FlowCollector;

// Suspending work that sends what it produces to a collector.
public interface SuspendRunner {
    Object run(FlowCollector collector, Object continuation);
}
