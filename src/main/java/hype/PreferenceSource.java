package hype;

/** A stored setting read as a value. */
public interface PreferenceSource {
    Object get();

    // The value under the other name callers use.
    default Object getValue() {
        return get();
    }
}
