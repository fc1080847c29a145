// Stand-in for Room's InvalidationTracker.Observer of a multi-instance client: the tables it watches.
package hype;

public final class TableObserver {
    public final byte kind;
    public final Object owner;
    /** The table names. */
    public final Object value;
    public final boolean remote;

    public TableObserver(byte kind, Object owner, Object names, boolean remote) {
        this.kind = kind;
        this.owner = owner;
        this.value = names;
        this.remote = remote;
    }
}
