package hype;

/** Holds the target whose freshness decides whether it has to be looked up again. */
public final class SuspendLookup {
    public final LookupTarget lookup;

    public SuspendLookup(LookupTarget lookup) {
        this.lookup = lookup;
    }
}
