package hype;

/** Holds a state that is closed when the flow gives up. */
public final class Holder15 {
    /** A state whose closing cannot fail. */
    public interface State {
        void close();
    }

    public final State state;

    public Holder15(State state) {
        this.state = state;
    }
}
