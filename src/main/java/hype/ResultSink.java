package hype;

// Receives a delivered value.
public interface ResultSink {
    void deliver(Object value);
}
