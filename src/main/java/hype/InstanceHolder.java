package hype;

/** Holds one instance fixed at construction (Guava's Suppliers.ofInstance): get returns it. */
public final class InstanceHolder implements ValueProvider {
    public final Object value;

    public InstanceHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
