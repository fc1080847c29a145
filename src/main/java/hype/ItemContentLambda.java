package hype;

// The content of one item of a keyed lazy list; kind picks the body.
public final class ItemContentLambda implements Lambda2 {
    public final Object owner;
    public final int index;
    public final byte kind;

    public ItemContentLambda(Object owner, int index, byte kind) {
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    // The item body was not kept with this class; it draws nothing.
    @Override
    public Object apply(Object composer, Object changed) {
        return KotlinUnit.INSTANCE;
    }
}
