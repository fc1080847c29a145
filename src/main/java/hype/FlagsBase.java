package hype;

/** Base of the flag holders: keeps the source it was made from (null for none). */
public abstract class FlagsBase {
    public final Object source;

    protected FlagsBase(Object source) {
        this.source = source;
    }
}
