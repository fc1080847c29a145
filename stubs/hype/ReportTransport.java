// Stand-in for transport-runtime's Transport (renamed into hype; EventSink is another interface): schedules an event to send.
package hype;

public interface ReportTransport {
    void send(TransportEvent event, ScheduleCallback callback);
}
