// Stand-in for the measurement service's event logger (Firebase Analytics, renamed into hype): only the members the launcher calls.
package hype;

import android.os.Bundle;

/** Nothing is uploaded here: events and properties are only noted in the debug log. */
public class ConsentPreferenceHandler extends DispatcherBase {
    public final DebugLog log = new DebugLog();
    /** Follow-up after the consent keys change; nothing is sent here, so it has no body. */
    public final DelayedTask task = new DelayedTask((Runnable) null);

    public ConsentPreferenceHandler(ConsentManager owner) {
        super(owner);
    }

    @Override
    public boolean supportsPreload() {
        return false;
    }

    /** Logs an event posted for later; nothing is sent. */
    public void dispatchRequest(String origin, String name, long time, long elapsed, Bundle params, boolean flagOne, boolean flagTwo, boolean flagThree) {
        logEventAt(time, elapsed, params, origin, name);
    }

    public void logInternalEvent(String origin, String name, Bundle params) {
        logEventAt(System.currentTimeMillis(), 0L, params, origin, name);
    }

    public void setProperty(long time, Object value, String origin, String name) {
        log.logValue(time, "Setting user property " + name);
    }

    public void logEventAt(long time, long elapsed, Bundle params, String origin, String name) {
        log.logValue(time, "Logging event " + name);
    }
}
