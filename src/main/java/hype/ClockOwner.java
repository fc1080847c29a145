package hype;

/** Something that holds a clock; TimestampedEntry only checks that the clock is there. */
public interface ClockOwner {
    Object getClock();
}
