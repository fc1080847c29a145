// Stand-in for transport-runtime's PersistedEvent (renamed into hype): only the members the launcher calls.
package hype;

public final class StoredEvent {
    public final long id;
    public final EventContext context;
    public final EventData event;

    public StoredEvent(long id, EventContext context, EventData event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
