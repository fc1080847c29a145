package hype;

/** Called with each event an EventForwarder receives. */
public interface EventDataCallback {
    void call(EventData eventData);
}
