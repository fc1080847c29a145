/*
 * Holds the session data of one event as values that may be null: the ids of the current and first
 * session, the session index, the event time in microseconds, the collection status and the
 * installation id. EventPayloadEncoder writes them out field by field.
 */
package hype;

/** The session of an event. */
public final class EventPayload {
    public final String sessionId;
    public final String firstSessionId;
    public final Integer sessionIndex;
    public final Long eventTimestampUs;
    public final CollectionStatus dataCollectionStatus;
    public final String firebaseInstallationId;

    public EventPayload(String sessionId, String firstSessionId, Integer sessionIndex, Long eventTimestampUs, CollectionStatus dataCollectionStatus, String firebaseInstallationId) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
    }
}
