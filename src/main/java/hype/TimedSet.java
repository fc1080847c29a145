package hype;

/** One input event: its pointers (PointerInputEventData) in value. */
public final class TimedSet {
    public final Object value;

    public TimedSet(Object value) {
        this.value = value;
    }
}
