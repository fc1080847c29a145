package hype;

// Takes a value; dispatch hands a value on to a sink.
public interface ValueConsumer {
    void accept(Object value);

    void dispatch(Object value);
}
