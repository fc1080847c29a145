package hype;

/** Takes a value. */
public interface ValueReceiver {
    void receive(Object value);
}
