package hype;

/** The right-hand value of a pair. */
public final class RightValue {
    public final Object value;

    public RightValue(Object value) {
        this.value = value;
    }
}
