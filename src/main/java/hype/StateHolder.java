package hype;

/**
 * A held state value (any type: the launcher state, a flag, a screen...) that its owners write;
 * the home screen's holder also keeps the three flags the launcher sets.
 */
public class StateHolder {
    public Object state;
    public boolean first;
    public boolean second;
    public boolean third;

    public StateHolder() {
    }

    // A kind-tagged holder (the tag picks nothing here).
    public StateHolder(byte kind) {
    }

    public void update(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object readValue() {
        return getState();
    }

    public Object getState() {
        return state;
    }

    // The value held, as a reader (a modifier node) resolves it.
    public Object resolve(Object reader) {
        return state;
    }
}
