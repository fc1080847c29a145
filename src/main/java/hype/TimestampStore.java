package hype;

/** A stored time in milliseconds; 0 until one is set. */
public final class TimestampStore {
    private volatile long value;

    public long get() {
        return this.value;
    }

    public void set(long value) {
        this.value = value;
    }
}
