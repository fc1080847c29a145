// Stand-in for the measurement service's log holder (Firebase Analytics, renamed into hype): only the members the launcher calls.
package hype;

public final class ConsentState {
    public final DebugLog debugLog = new DebugLog();
    /** The same log under the name other callers use. */
    public final DebugLog logger = debugLog;

    /** Resets the state kept between events; this stand-in keeps none. */
    public void reset() {
    }
}
