package hype;

/**
 * Base of the measurement service's components: each is made for the service's ConsentManager and
 * may only be used once that has been initialized.
 */
public abstract class DispatcherBase {
    public final ConsentManager owner;
    /** The owner under the name other callers use. */
    public final ConsentManager kind;
    public boolean initialized;

    public DispatcherBase(ConsentManager owner) {
        this.owner = owner;
        this.kind = owner;
    }

    /* The service has no worker thread of its own here, so every caller's thread is accepted. */
    public final void checkThread() {
    }

    public abstract boolean supportsPreload();

    // Marks the component ready; supportsPreload components are set up by the owner instead.
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!supportsPreload()) {
            initialized = true;
        }
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
