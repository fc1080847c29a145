package hype;

/** A pair of two values. */
public final class BundlePair {
    public final Object kind;
    public final Object value;
    // The same pair under the names a semantics row reads: its bounds and its nodes.
    public final Object bounds;
    public final Object items;

    public BundlePair(Object kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.bounds = kind;
        this.items = value;
    }
}
