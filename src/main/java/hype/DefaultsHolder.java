package hype;

// Holds the FlagDefaults a FlagSupplier reads; the reference is fixed at construction.
public final class DefaultsHolder {
    public final Object value;

    public DefaultsHolder(Object value) {
        this.value = value;
    }
}
