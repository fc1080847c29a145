package hype;

/** Holds the database an open helper hands out; kind says which holder this is. */
public final class HelperDelegate {
    public final byte kind;
    public volatile Object ref;

    public HelperDelegate(byte kind) {
        this.kind = kind;
    }
}
