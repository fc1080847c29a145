package hype;

/** Holds one value, fixed when made (a lazy value that is already there). */
public final class KindHolder {
    public final Object kind;

    public KindHolder(Object kind) {
        this.kind = kind;
    }
}
