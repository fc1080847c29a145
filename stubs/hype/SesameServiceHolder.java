// Stand-in for the measurement service's central object (Firebase Analytics, renamed into hype): only the members the launcher calls.
package hype;

public class SesameServiceHolder {
    public SesameSessionState sessionState;
    /** The service's configuration; its flag lookups call it service or store. */
    public final FlagReader service = new FlagReader();
    public final FlagReader store = service;
    /** The app's identity: no app id is configured here, so flags are read without one. */
    public final AppInstance.Options options = new AppInstance.Options(null);
    /** Stored default event parameters. */
    public final TaskInfo taskInfo = new TaskInfo();
    /** The client of the remote measurement service. */
    public final SessionController client = new SessionController(this);

    public AppInstance.Options getConfig() {
        return options;
    }

    public SessionController getSession() {
        return client;
    }

    public SessionController getClient() {
        return client;
    }

    // A component is used only once it has been made.
    public static void registerTask(TaskInfo info) {
        if (info == null) {
            throw new IllegalStateException("Component not created");
        }
    }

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
