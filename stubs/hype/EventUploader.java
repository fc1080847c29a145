// Stand-in for transport-runtime's Uploader (renamed into hype): only the members the launcher calls.
package hype;

public final class EventUploader {
    public final EventStore eventStore;
    public final EventStore metricsStore;

    public EventUploader(EventStore eventStore, EventStore metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
