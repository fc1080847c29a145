package hype;

/** The left-hand value of a pair. */
public final class LeftValue {
    public final Object value;

    public LeftValue(Object value) {
        this.value = value;
    }
}
