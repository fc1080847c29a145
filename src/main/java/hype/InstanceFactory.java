package hype;

/** Component factory; kind 1 hands back the instance it was given. */
public final class InstanceFactory implements Scope3 {
    public final Object instance;
    public final byte kind;

    public InstanceFactory(Object instance, byte kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public Object create(Object container) {
        return instance;
    }
}
