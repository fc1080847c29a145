package hype;

/** A pair of two values. */
public final class BundlePair {
    public final Object kind;
    public final Object value;

    public BundlePair(Object kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
