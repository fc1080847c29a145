package hype;

/** Told when a ScopeParent's instance is there; kind 2 makes it the ScopedStack's current instance. */
public final class TaggedCallback {
    public final Object owner;
    public final byte kind;

    public TaggedCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onAvailable(Object instance) {
        if (kind == 2) {
            ((ScopedStack) owner).current.set(instance);
        }
    }
}
