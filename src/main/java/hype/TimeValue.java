package hype;

/** A point in time (the scope's warm or cold step time) provided to a composable's content. */
public final class TimeValue {
    public final long time;

    public TimeValue(long time) {
        this.time = time;
    }
}
