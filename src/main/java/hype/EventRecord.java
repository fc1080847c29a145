package hype;

/** A session event of the report: its type, the session, and the app. */
public final class EventRecord {
    public final String eventType;
    public final EventPayload sessionData;
    public final AppInfo applicationInfo;

    public EventRecord(String eventType, EventPayload sessionData, AppInfo applicationInfo) {
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }
}
