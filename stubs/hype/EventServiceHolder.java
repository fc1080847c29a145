// Stand-in for the holder of the analytics connector's EventService (Firebase analytics-connector, renamed).
package hype;

public final class EventServiceHolder {
    public static final EventService INSTANCE = new EventService();
}
