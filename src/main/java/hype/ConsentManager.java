package hype;

// The measurement service that owns the DispatcherBase components; members are added as callers need them.
public class ConsentManager {
    public final SessionData sessionData = new SessionData();
    public final ConsentState consentState = new ConsentState();
    /** The same state under the name other callers use. */
    public final ConsentState state = consentState;
    public final FlagReader config = new FlagReader();
    public final ConsentPreferenceHandler preferenceHandler = new ConsentPreferenceHandler(this);
    public final SessionTimer sessionTimer = new SessionTimer();
    /** Whether measurement collection is on; it is off unless turned on. */
    public volatile boolean enabled;

    public ConsentManager() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The timer of the current engagement. */
    public SessionTimer pauseTask() {
        return sessionTimer;
    }

    /** Checks that a component was created. */
    public static void lock(SessionData component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void lockLogger(ConsentState component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Checks that the consent state was created before it is used again. */
    public static void refresh(ConsentState component) {
        lockLogger(component);
    }

    public static void lockHandler(ConsentPreferenceHandler component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
