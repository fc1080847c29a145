package hype;

/** A point in time: seconds since the epoch and the nanoseconds within that second. */
public final class ParsedInstant {
    public final long epochSecond;
    public final int nano;

    public ParsedInstant(long epochSecond, int nano) {
        this.epochSecond = epochSecond;
        this.nano = nano;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ParsedInstant)) {
            return false;
        }
        ParsedInstant other = (ParsedInstant) obj;
        return epochSecond == other.epochSecond && nano == other.nano;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(epochSecond) * 31 + nano;
    }
}
