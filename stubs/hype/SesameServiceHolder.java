// Stand-in for the measurement service's central object (Firebase Analytics, renamed into hype): only the members the launcher calls.
package hype;

public class SesameServiceHolder {
    public SesameSessionState sessionState;

    // A component is used only once it has been made.
    public static void ensureInitialized(SesameSessionState state) {
        if (state == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    // The service's worker, which its delayed tasks are posted to.
    public EventLoop loop = new EventLoop();

    public static void checkLoop(EventLoop loop) {
        if (loop == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
