package hype;

// The measurement service that owns the DispatcherBase components; members are added as callers need them.
public class ConsentManager extends SesameServiceHolder {
    public final SessionData sessionData = new SessionData();
    public final ConsentState consentState = new ConsentState();
    /** The same state under the name other callers use. */
    public final ConsentState state = consentState;
    public final FlagReader config = store;
    public final ConsentPreferenceHandler preferenceHandler = new ConsentPreferenceHandler(this);
    public final SessionTimer sessionTimer = new SessionTimer();
    /** Whether measurement collection is on; it is off unless turned on. */
    public volatile boolean enabled;
    /** The URLs recorded for the measurement service. */
    public final UrlCache cache = new UrlCache();
    /** The configuration read for durations (the same reader as config). */
    public final FlagReader clockSource = config;
    /** Marks that URL recording was asked for. */
    public final UrlTracker PROTO_MAP = new UrlTracker();

    public ConsentManager() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Whether collection is off, so nothing is recorded. */
    public boolean isDisabled() {
        return !enabled;
    }

    /** Checks that the URL cache was created before it is read or written. */
    public static void prepareEntry(UrlCache component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkComponent(UrlTracker component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkComponent(ConsentState component) {
        lockLogger(component);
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
