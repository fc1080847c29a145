package hype;

/** Receives events one by one; flush hands on whatever is still held. */
public interface EventSink {
    void onEvent(EventData eventData);

    void flush();
}
