// Stand-in for a measurement service flag (Firebase Analytics, renamed into hype): only the members the launcher calls.
package hype;

public final class FlagValue {
    public final String key;
    public final ConsentStore store;
    public final boolean defaultValue;

    public FlagValue(String key, ConsentStore store, boolean defaultValue) {
        this.key = key;
        this.store = store;
        this.defaultValue = defaultValue;
    }

    /** The stored value, or the default when the store has none. */
    public boolean get() {
        Object value = store != null ? store.lookup(key) : null;
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
