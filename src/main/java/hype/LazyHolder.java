package hype;

/** Holds a value made ahead of time. */
public final class LazyHolder {
    public final Object kind;

    public LazyHolder(Object value) {
        this.kind = value;
    }
}
