// Stand-in for Compose's collectAsState (renamed into hype): only the members the launcher calls.
package hype;

public final class StateCollector {
    private StateCollector() {
    }

    // collectAsState: the flow's current value, read once.
    public static StructEvent collect(kotlinx.coroutines.flow.StateFlow flow, ActionRequest composer) {
        return new StructEvent(flow.getValue());
    }
}
