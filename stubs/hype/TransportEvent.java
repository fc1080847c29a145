// Stand-in for transport-runtime's Event (renamed into hype; Event is an offset): a payload and its priority.
package hype;

public final class TransportEvent {
    public final Object payload;
    public final Priority priority;

    public TransportEvent(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
