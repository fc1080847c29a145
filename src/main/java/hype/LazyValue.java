package hype;

// Computes the provider's value once, then releases the provider.
public final class LazyValue implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider initializer;
    private volatile Object value = UNINITIALIZED;

    public LazyValue(ValueProvider provider) {
        this.initializer = provider;
    }

    // Kotlin's `lazy.value` reads through here, so the value is computed on first use.
    public final Object getValue() {
        return get();
    }

    @Override
    public final Object get() {
        // The fast path reads the volatile once without locking. The re-read under the lock stops
        // two threads from both running the provider.
        Object instantiate = this.value;
        if (instantiate != UNINITIALIZED) {
            return instantiate;
        }
        synchronized (this) {
            instantiate = this.value;
            if (instantiate == UNINITIALIZED) {
                instantiate = this.initializer.get();
                this.value = instantiate;
                // The provider is dropped only after the value is stored, so later calls never
                // reach it.
                this.initializer = null;
            }
        }
        return instantiate;
    }
}
