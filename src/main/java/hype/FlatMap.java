package hype;

/** An immutable map kept as one array of alternating keys and values. */
public final class FlatMap {
    /** key0, value0, key1, value1, ... */
    public final Object[] entries;
    public final int size;

    public FlatMap(Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }
}
