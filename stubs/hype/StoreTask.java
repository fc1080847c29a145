// Stand-in for transport-runtime's upload step holding the event store (renamed into hype): only the members the launcher calls.
package hype;

public final class StoreTask {
    public final EventStore eventStore;

    public StoreTask(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
