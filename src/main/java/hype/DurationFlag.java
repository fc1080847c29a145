package hype;

/** A configuration value that is a duration in milliseconds, with its default. */
public final class DurationFlag {
    public final String key;
    public final long defaultValue;

    public DurationFlag(String key, long defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
