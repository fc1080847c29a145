package hype;

/** A key given two values while building a map; thrown when the map is built. */
public final class PendingError {
    public final Object key;
    public final Object value1;
    public final Object value2;

    public PendingError(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    public IllegalArgumentException toException() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.value1
                + " and " + this.key + "=" + this.value2);
    }
}
