package hype;

/** Takes a float. */
public interface FloatConsumer {
    void accept(float value);
}
