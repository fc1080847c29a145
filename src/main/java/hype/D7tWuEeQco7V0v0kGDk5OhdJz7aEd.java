package hype;

/** Component factory; kind 1 hands back the instance it was given. */
public final class D7tWuEeQco7V0v0kGDk5OhdJz7aEd implements Scope3 {
    public final Object instance;
    public final byte kind;

    public D7tWuEeQco7V0v0kGDk5OhdJz7aEd(Object instance, byte kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public Object create(Object container) {
        return instance;
    }
}
