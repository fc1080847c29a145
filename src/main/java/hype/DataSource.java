package hype;

/** A source of values backed by a map; EMPTY stands for every source without values. */
public final class DataSource {
    public static final DataSource EMPTY = new DataSource(new DefaultPrefsMap());

    public final DefaultPrefsMap prefs;

    public DataSource(DefaultPrefsMap prefs) {
        this.prefs = prefs;
    }
}
