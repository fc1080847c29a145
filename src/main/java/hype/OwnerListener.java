package hype;

/** Notifies its owner of changes. */
public final class OwnerListener {
    public final Object owner;

    public OwnerListener(Object owner) {
        this.owner = owner;
    }
}
