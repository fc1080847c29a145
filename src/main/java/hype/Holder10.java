package hype;

/** Owns the pending count that gates a task. */
public final class Holder10 {
    public final Object owner;

    public Holder10(PendingCount owner) {
        this.owner = owner;
    }
}
