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
}
