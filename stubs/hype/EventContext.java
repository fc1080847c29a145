// Stand-in for transport-runtime's TransportContext (renamed into hype): only the members the launcher calls.
package hype;

public final class EventContext {
    public final String backendName;
    public final Priority priority;

    public EventContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public EventContext withPriority(Priority priority) {
        return new EventContext(backendName, priority);
    }
}
