// Stand-in for the measurement service's log component (Firebase Analytics, renamed into hype): only the members the launcher calls.
package hype;

public final class SesameSessionState {
    public final DebugLog logger = new DebugLog();
    public final DebugLog taskLogger = new DebugLog();
}
