package hype;

/** Holds a state that is closed when the flow gives up. */
public final class Holder15 {
    public final java.io.Closeable state;

    public Holder15(java.io.Closeable state) {
        this.state = state;
    }
}
