package hype;

/** The pointer changes of one event, keyed by pointer id, with the event they came from. */
public final class DiffResult {
    public final ResizableMap changes;
    public final TimedSet event;

    public DiffResult(ResizableMap changes, TimedSet event) {
        this.changes = changes;
        this.event = event;
    }
}
