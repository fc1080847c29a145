package hype;

/** One logged app launch: its id, package, time, and the app launched before it. */
public final class SuggestionEntry {
    public final long id;
    public final String name;
    public final long timestamp;
    public final String lastApp;

    public SuggestionEntry(long id, String name, long timestamp, String lastApp) {
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.lastApp = lastApp;
    }
}
