package hype;

/** The background work's logger; it logs nothing. */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger getInstance() {
        return INSTANCE;
    }
}
