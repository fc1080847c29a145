package hype;

/** A mutable long result. */
public final class LongResult {
    public long kind;
}
