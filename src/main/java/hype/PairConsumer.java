package hype;

/** Takes two values: a remote call run with a client and the completion source for its result. */
public interface PairConsumer {
    void accept(Object first, Object second);
}
